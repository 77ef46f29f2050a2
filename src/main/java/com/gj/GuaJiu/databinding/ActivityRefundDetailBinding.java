/*
 * Binds the layout activity_refund_detail. The inflate overloads build the view tree and pass its
 * root to bind, which looks up fifteen child views by id and hands them with the root to the
 * private constructor. Every lookup must succeed. The first id that is absent ends binding with a
 * NullPointerException naming it, so a returned instance holds only non-null references. The
 * fields are final and set once, so a binding reflects only the tree it was built from.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.ui.view.TitleView;

public final class ActivityRefundDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout, the same type bind
   * casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleView flayotHeader;

  @NonNull
  public final ImageView imgAdress;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutButtom;

  @NonNull
  public final RecyclerView rvBtnList;

  @NonNull
  public final RecyclerView rvExInfo;

  @NonNull
  public final RecyclerView rvOrderInfo;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSurplusTime;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsertel;

  private ActivityRefundDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleView flayotHeader, @NonNull ImageView imgAdress,
      @NonNull RelativeLayout layoutAddress, @NonNull RelativeLayout layoutButtom,
      @NonNull RecyclerView rvBtnList, @NonNull RecyclerView rvExInfo,
      @NonNull RecyclerView rvOrderInfo, @NonNull RecyclerView rvShop, @NonNull TextView tvDesc,
      @NonNull TextView tvPrice, @NonNull TextView tvState, @NonNull TextView tvSurplusTime,
      @NonNull TextView tvUserAddress, @NonNull TextView tvUsername, @NonNull TextView tvUsertel) {
    this.rootView = rootView;
    this.flayotHeader = flayotHeader;
    this.imgAdress = imgAdress;
    this.layoutAddress = layoutAddress;
    this.layoutButtom = layoutButtom;
    this.rvBtnList = rvBtnList;
    this.rvExInfo = rvExInfo;
    this.rvOrderInfo = rvOrderInfo;
    this.rvShop = rvShop;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvSurplusTime = tvSurplusTime;
    this.tvUserAddress = tvUserAddress;
    this.tvUsername = tvUsername;
    this.tvUsertel = tvUsertel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type while leaving the view detached. The addView below does the attaching, so a
    // true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view leaves the root already added to parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order, so when several views are absent the message names the
    // earliest one. For example, with both tv_price and tv_state missing, the search stops at
    // tv_price and tv_state is never looked up.
    missingId: {
      id = R.id.flayot_header;
      // findViewById searches the root and its descendants and returns the first match in the
      // tree, so a repeated id binds whichever view comes first.
      TitleView flayotHeader = rootView.findViewById(id);
      if (flayotHeader == null) {
        break missingId;
      }

      id = R.id.img_adress;
      ImageView imgAdress = rootView.findViewById(id);
      if (imgAdress == null) {
        break missingId;
      }

      id = R.id.layout_address;
      RelativeLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_buttom;
      RelativeLayout layoutButtom = rootView.findViewById(id);
      if (layoutButtom == null) {
        break missingId;
      }

      id = R.id.rv_btn_list;
      RecyclerView rvBtnList = rootView.findViewById(id);
      if (rvBtnList == null) {
        break missingId;
      }

      id = R.id.rv_ex_info;
      RecyclerView rvExInfo = rootView.findViewById(id);
      if (rvExInfo == null) {
        break missingId;
      }

      id = R.id.rv_order_info;
      RecyclerView rvOrderInfo = rootView.findViewById(id);
      if (rvOrderInfo == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = rootView.findViewById(id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_surplus_time;
      TextView tvSurplusTime = rootView.findViewById(id);
      if (tvSurplusTime == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      TextView tvUserAddress = rootView.findViewById(id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_usertel;
      TextView tvUsertel = rootView.findViewById(id);
      if (tvUsertel == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only once every child id has been found.
      return new ActivityRefundDetailBinding((RelativeLayout) rootView, flayotHeader, imgAdress,
          layoutAddress, layoutButtom, rvBtnList, rvExInfo, rvOrderInfo, rvShop, tvDesc, tvPrice,
          tvState, tvSurplusTime, tvUserAddress, tvUsername, tvUsertel);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
