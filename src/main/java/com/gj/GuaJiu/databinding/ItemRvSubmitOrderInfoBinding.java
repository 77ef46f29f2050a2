/*
 * Binds the item_rv_submit_order_info layout, a LinearLayout holding a field label and its value
 * as two text views. inflate creates the tree and calls bind, which finds tv_field then tv_value
 * and throws a NullPointerException naming whichever is missing first.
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

public final class ItemRvSubmitOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvValue;

  /**
   * Called only by bind, once both text views are known to exist.
   */
  private ItemRvSubmitOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvField,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvField = tvField;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSubmitOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSubmitOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true; otherwise attaching it is left
    // to the caller.
    View root = inflater.inflate(R.layout.item_rv_submit_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSubmitOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_field;
      TextView tvField = rootView.findViewById(id);
      if (tvField == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the bound view to be the LinearLayout root of this layout; a different
      // root type throws ClassCastException.
      return new ItemRvSubmitOrderInfoBinding((LinearLayout) rootView, tvField, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
