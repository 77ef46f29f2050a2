/*
 * Holds typed references to the views of the item_rv_order_goods layout, whose root is a
 * RelativeLayout. Either inflate overload creates the view tree and hands it to bind. bind looks
 * up six children by id in a fixed order and builds the binding only if all of them are found. The
 * first id that resolves to null ends the search and becomes a NullPointerException message, so
 * later ids are never looked up. Each public field is the exact view object found in the tree and
 * is set once.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.ui.view.RoundAngleImageView;

public final class ItemRvOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final RoundAngleImageView rivGoods;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsType;

  /**
   * Private, so bind is the only path that creates an instance; this guarantees every field was
   * found non-null before construction.
   */
  private ItemRvOrderGoodsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llImg,
      @NonNull RoundAngleImageView rivGoods, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsType) {
    this.rootView = rootView;
    this.llImg = llImg;
    this.rivGoods = rivGoods;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsType = tvGoodsType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because inflating with attachment returns the parent
    // instead of the new root; adding the view afterwards keeps root pointing at the inflated
    // layout.
    View root = inflater.inflate(R.layout.item_rv_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvOrderGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.riv_goods;
      RoundAngleImageView rivGoods = rootView.findViewById(id);
      if (rivGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = rootView.findViewById(id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout, for example
      // when bind is called on a child view.
      return new ItemRvOrderGoodsBinding((RelativeLayout) rootView, llImg, rivGoods, tvGoodsCount,
          tvGoodsName, tvGoodsPrice, tvGoodsType);
    }
    // Reached only through a break, with id still holding the lookup that failed. If ll_img is
    // found but riv_goods is not, id is R.id.riv_goods here and the message ends with its full
    // resource name in package:id/riv_goods form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
