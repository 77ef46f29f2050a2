/*
 * Holds the nickname-editing layout's EditText and TitleView beside its LinearLayout root. Both
 * inflate overloads end in bind, and bind is the only path to the private constructor. It resolves
 * et_nickname and then title_view, throwing a NullPointerException that names the first one
 * absent, so a returned binding always has both fields set.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.ui.view.TitleView;

public final class ActivityEditNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TitleView titleView;

  /**
   * Reached only from bind, once both children are known to exist.
   */
  private ActivityEditNickNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etNickname,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params while returning
    // the layout's own root; a later addView attaches it when asked.
    View root = inflater.inflate(R.layout.activity_edit_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNickNameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.et_nickname;
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // If the bound view is not a LinearLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      return new ActivityEditNickNameBinding((LinearLayout) rootView, etNickname, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
