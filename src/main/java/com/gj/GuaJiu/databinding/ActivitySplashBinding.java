/*
 * Wraps the activity_splash layout, holding its FrameLayout root and three required children: a
 * TextView, a VideoView and a plain View. Either inflate overload ends in bind, which finds each
 * child by id and builds the binding, or throws with the missing id's name.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final VideoView video;

  /**
   * Typed as plain View, so any view class carrying view_splash satisfies the lookup; only tv_skip
   * and video are class-checked by their assignments.
   */
  @NonNull
  public final View viewSplash;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSkip,
      @NonNull VideoView video, @NonNull View viewSplash) {
    this.rootView = rootView;
    this.tvSkip = tvSkip;
    this.video = video;
    this.viewSplash = viewSplash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The three checks run in the order tv_skip, video, view_splash; if the layout lacks video,
    // view_splash is never searched.
    missingId: {
      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.view_splash;
      View viewSplash = rootView.findViewById(id);
      if (viewSplash == null) {
        break missingId;
      }

      // The root cast happens last, so a non-FrameLayout root is reported only when all three
      // children exist.
      return new ActivitySplashBinding((FrameLayout) rootView, tvSkip, video, viewSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
