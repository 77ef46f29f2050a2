/*
 * Builds and holds the view tree for the activity_logout layout, a LinearLayout root with one
 * RecyclerView and one TextView. The inflate overloads create the tree and call bind. bind returns
 * an instance only when both IDs resolve, and otherwise throws naming the absent one.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

/**
 * A view binding that contains a root view and provides a convenient reference to each view with
 * an ID.
 *
 * Generated from layout {@code R.layout.activity_logout}.
 */
public final class ActivityLogoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvReason;

  public final TextView tvConfirmLogout;

  private ActivityLogoutBinding(LinearLayout rootView, RecyclerView rvReason,
      TextView tvConfirmLogout) {
    this.rootView = rootView;
    this.rvReason = rvReason;
    this.tvConfirmLogout = tvConfirmLogout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and addView does it afterwards only on request. That way
   * bind always receives the layout root, and parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either failed lookup jump to the shared error path, where the ID it
    // last held is reported.
    missingId: {
      id = R.id.rv_reason;
      RecyclerView rvReason = rootView.findViewById(id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.tv_confirm_logout;
      TextView tvConfirmLogout = rootView.findViewById(id);
      if (tvConfirmLogout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws before the instance is built.
      return new ActivityLogoutBinding((LinearLayout) rootView, rvReason, tvConfirmLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
