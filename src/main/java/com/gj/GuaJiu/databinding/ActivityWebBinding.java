/*
 * Wraps the activity_web layout with a LinearLayout root and eight required children, among them
 * an X5WebView, a ListView, a ProgressBar and a TitleView. inflate produces the view tree, and
 * bind resolves each child by id before calling the private constructor, which is the only way an
 * instance is made. If any child is absent, bind throws with the missing resource's name instead
 * of returning a partial binding.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.ui.view.TitleView;
import com.gj.GuaJiu.ui.view.X5WebView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLoad;

  @NonNull
  public final RelativeLayout layoutShareFriend;

  @NonNull
  public final ListView lv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvShareFriend;

  /**
   * X5WebView comes from the app's ui.view package; the view under id webview must be an X5WebView
   * or a subclass for the lookup's assignment to pass.
   */
  @NonNull
  public final X5WebView webview;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutLoad,
      @NonNull RelativeLayout layoutShareFriend, @NonNull ListView lv,
      @NonNull ProgressBar progress, @NonNull TitleView titleView, @NonNull TextView tvReload,
      @NonNull TextView tvShareFriend, @NonNull X5WebView webview) {
    this.rootView = rootView;
    this.layoutLoad = layoutLoad;
    this.layoutShareFriend = layoutShareFriend;
    this.lv = lv;
    this.progress = progress;
    this.titleView = titleView;
    this.tvReload = tvReload;
    this.tvShareFriend = tvShareFriend;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the LinearLayout root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Checks run in field order with webview last, so a layout lacking both progress and webview
    // is reported as missing progress, the fourth check.
    missingId: {
      id = R.id.layout_load;
      LinearLayout layoutLoad = rootView.findViewById(id);
      if (layoutLoad == null) {
        break missingId;
      }

      id = R.id.layout_share_friend;
      RelativeLayout layoutShareFriend = rootView.findViewById(id);
      if (layoutShareFriend == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = rootView.findViewById(id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.webview;
      X5WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all eight children are found.
      return new ActivityWebBinding((LinearLayout) rootView, layoutLoad, layoutShareFriend, lv,
          progress, titleView, tvReload, tvShareFriend, webview);
    }
    // The id left by the failed check becomes its package:type/entry name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
