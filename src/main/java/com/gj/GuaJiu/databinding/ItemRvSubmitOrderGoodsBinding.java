/*
 * Binds the item_rv_submit_order_goods layout, rooted at a RelativeLayout, giving typed access to
 * a price row container and the goods image. It also exposes five text views for count, goods
 * count, name, unit price and total. Both inflate overloads produce the view tree and delegate to
 * bind, which resolves the seven ids one after another and builds the binding only when all exist.
 * A missing id stops the lookups at that point and surfaces as a NullPointerException carrying the
 * id's resource name.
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

public final class ItemRvSubmitOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RoundAngleImageView rivGoods;

  /**
   * Separate from tvGoodsCount: tv_count and tv_goods_count are distinct ids, and bind needs both
   * present to succeed.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private; only bind calls it, after each of the seven views has been found.
   */
  private ItemRvSubmitOrderGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPrice, @NonNull RoundAngleImageView rivGoods,
      @NonNull TextView tvCount, @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.llPrice = llPrice;
    this.rivGoods = rivGoods;
    this.tvCount = tvCount;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSubmitOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSubmitOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment and adding afterwards keeps root as the inflated
    // RelativeLayout; the parent, if given, still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.item_rv_submit_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSubmitOrderGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      // The same riv_goods id is used by the order goods item, but each lookup searches only
      // inside the root passed to this bind, so the two layouts do not interfere.
      id = R.id.riv_goods;
      RoundAngleImageView rivGoods = rootView.findViewById(id);
      if (rivGoods == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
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

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new ItemRvSubmitOrderGoodsBinding((RelativeLayout) rootView, llPrice, rivGoods,
          tvCount, tvGoodsCount, tvGoodsName, tvGoodsPrice, tvTotalPrice);
    }
    // With ll_price and riv_goods found but tv_count missing, id equals R.id.tv_count here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
