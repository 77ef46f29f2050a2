/*
 * Binds item_rv_goods_type, a LinearLayout with one ImageView and one TextView, into final typed
 * fields. inflate produces the tree and forwards it to bind. bind finds both children by id and
 * throws, naming the absent id, when either lookup fails.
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

public final class ItemRvGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civType;

  @NonNull
  public final TextView tvGoodsType;

  private ItemRvGoodsTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView civType,
      @NonNull TextView tvGoodsType) {
    this.rootView = rootView;
    this.civType = civType;
    this.tvGoodsType = tvGoodsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root rather than the parent because attaching is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_goods_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGoodsTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.civ_type;
      ImageView civType = rootView.findViewById(id);
      if (civType == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      // The tree's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRvGoodsTypeBinding((LinearLayout) rootView, civType, tvGoodsType);
    }
    // When both views are missing, civ_type is the one named, being looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
