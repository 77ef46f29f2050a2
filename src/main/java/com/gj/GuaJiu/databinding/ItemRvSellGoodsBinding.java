/*
 * Binds the item_rv_sell_goods layout, whose root is a CardView, exposing the goods image, a buy
 * button text and text views for description, name, price and price unit. inflate creates the
 * tree, optionally adds it to a parent, and calls bind. bind looks up the six ids in declaration
 * order and throws a NullPointerException naming the first one absent. The fields are final and
 * set once, so they stay tied to the tree they were found in.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.ui.view.RoundAngleImageView;

public final class ItemRvSellGoodsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as RoundAngleImageView, so the view found under iv_goods must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundAngleImageView ivGoods;

  @NonNull
  public final TextView tvBuyBtn;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvPriceUnit;

  private ItemRvSellGoodsBinding(@NonNull CardView rootView, @NonNull RoundAngleImageView ivGoods,
      @NonNull TextView tvBuyBtn, @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvBuyBtn = tvBuyBtn;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSellGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSellGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation, so the binding always wraps the inflated
    // CardView rather than the parent.
    View root = inflater.inflate(R.layout.item_rv_sell_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSellGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_goods;
      RoundAngleImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_buy_btn;
      TextView tvBuyBtn = rootView.findViewById(id);
      if (tvBuyBtn == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = rootView.findViewById(id);
      if (tvGoodsDesc == null) {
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

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // Every lookup above returned non-null before this point; the root is cast to CardView to
      // match the return type of getRoot.
      return new ItemRvSellGoodsBinding((CardView) rootView, ivGoods, tvBuyBtn, tvGoodsDesc,
          tvGoodsName, tvGoodsPrice, tvPriceUnit);
    }
    // Example: if tv_goods_desc is missing, id was set to R.id.tv_goods_desc just before the
    // break, so that name is reported and tv_goods_name onwards is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
