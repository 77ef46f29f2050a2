/*
 * Binds the layout_app_update_dialog layout, a LinearLayout containing an update button text, a
 * cancel image, a cancel text, the update message text and two inner LinearLayouts. inflate builds
 * the tree detached or adds it to a parent, then calls bind, which checks the six ids in fixed
 * order. The binding is created only when all six are present. The first absent id becomes a
 * NullPointerException message naming that resource.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

public final class LayoutAppUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view under btn_update must be a TextView or a subclass; a
   * Button qualifies because it extends TextView.
   */
  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final ImageView imgCancle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvUpdateText;

  /**
   * view1 and view2 are LinearLayouts with distinct ids, and bind requires each, so a layout
   * lacking either one fails to bind.
   */
  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  private LayoutAppUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpdate,
      @NonNull ImageView imgCancle, @NonNull TextView tvCancel, @NonNull TextView tvUpdateText,
      @NonNull LinearLayout view1, @NonNull LinearLayout view2) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.imgCancle = imgCancle;
    this.tvCancel = tvCancel;
    this.tvUpdateText = tvUpdateText;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so the binding's root is the dialog layout
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_app_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppUpdateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_update;
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.img_cancle;
      ImageView imgCancle = rootView.findViewById(id);
      if (imgCancle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_update_text;
      TextView tvUpdateText = rootView.findViewById(id);
      if (tvUpdateText == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new LayoutAppUpdateDialogBinding((LinearLayout) rootView, btnUpdate, imgCancle,
          tvCancel, tvUpdateText, view1, view2);
    }
    // Example: if btn_update and img_cancle are found but tv_cancel is not, id is R.id.tv_cancel
    // and the exception reports that name; tv_update_text, view1 and view2 are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
