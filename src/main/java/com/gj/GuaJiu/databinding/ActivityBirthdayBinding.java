/*
 * Binds the birthday layout, a LinearLayout holding a TitleView and a birthday TextView, to two
 * typed fields. inflate produces the tree and delegates to bind, which requires both children to
 * be present before it builds the object. If either is missing, bind throws a NullPointerException
 * with that view's resource name.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.ui.view.TitleView;

public final class ActivityBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBirthday;

  private ActivityBirthdayBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleView,
      @NonNull TextView tvBirthday) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvBirthday = tvBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. A true flag makes addView do it, and that
    // call fails with a null parent.
    View root = inflater.inflate(R.layout.activity_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthdayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Leaving this block by break means a lookup returned null; falling through to the return
    // means both views exist.
    missingId: {
      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed.
      return new ActivityBirthdayBinding((LinearLayout) rootView, titleView, tvBirthday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
