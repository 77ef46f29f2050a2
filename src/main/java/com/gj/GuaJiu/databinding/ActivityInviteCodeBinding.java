/*
 * Wraps the activity_invite_code layout in typed references to an EditText and a TitleView under a
 * LinearLayout root. inflate creates the tree, bind confirms both views exist in it, and the
 * private constructor stores them, so every returned binding has both fields set.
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

public final class ActivityInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReferee;

  @NonNull
  public final TitleView titleView;

  private ActivityInviteCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etReferee,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.etReferee = etReferee;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Lookups go et_referee then title_view. When both are missing, the break fires at the first,
    // so the message names et_referee.
    missingId: {
      id = R.id.et_referee;
      EditText etReferee = rootView.findViewById(id);
      if (etReferee == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityInviteCodeBinding((LinearLayout) rootView, etReferee, titleView);
    }
    // getResourceName converts the id recorded before the failed lookup into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
