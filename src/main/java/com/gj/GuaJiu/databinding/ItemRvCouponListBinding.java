/*
 * Gives typed access to the item_rv_coupon_list layout, a RelativeLayout holding a CheckBox, a
 * LinearLayout and five TextViews. inflate creates the tree and forwards it to bind. bind can also
 * be called on its own with a tree inflated elsewhere. bind checks each child in turn and
 * constructs the binding only once all seven are found. A binding therefore always refers to the
 * one tree it was built from, with no null fields.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

public final class ItemRvCouponListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponEff;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  private ItemRvCouponListBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull LinearLayout llMoney, @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponEff,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvMoney, @NonNull TextView tvMoneyUnit) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.llMoney = llMoney;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponEff = tvCouponEff;
    this.tvCouponTitle = tvCouponTitle;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the new root, not the parent; attaching, if
    // requested, happens separately below.
    View root = inflater.inflate(R.layout.item_rv_coupon_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCouponListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = rootView.findViewById(id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_eff;
      TextView tvCouponEff = rootView.findViewById(id);
      if (tvCouponEff == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException, even when
      // every child id was found.
      return new ItemRvCouponListBinding((RelativeLayout) rootView, cbSelect, llMoney, tvCouponDesc,
          tvCouponEff, tvCouponTitle, tvMoney, tvMoneyUnit);
    }
    // Because id is overwritten before each lookup, the message names the first absent view only;
    // with ll_money and tv_money both gone, ll_money is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
