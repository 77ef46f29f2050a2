/*
 * Wraps the activity_goods_detail layout, whose root is a RelativeLayout, in typed references to
 * twenty-five required child views. These include a Banner, a TagFlowLayout, a NestedScrollView
 * and three RecyclerViews. inflate builds the tree and passes its root to bind, which runs one
 * findViewById per view in a fixed order and hands all of them to the private constructor in that
 * same order. A binding is only created when every view is present, and its fields never change
 * afterward. Each call to bind repeats all twenty-five searches, so keeping one binding per tree
 * avoids redoing them.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed RelativeLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView ivAddBtn;

  @NonNull
  public final ImageView ivReduceBtn;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final NestedScrollView osvCropDetail;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final RecyclerView rvBtn;

  @NonNull
  public final RecyclerView rvGoodsDetail;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TagFlowLayout tflServices;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarBtn;

  @NonNull
  public final TextView tvExchangeNum;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsOldPrice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvHotLine;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. The parameter
   * order matches the argument list in bind, and swapping two same-typed arguments there, such as
   * two TextViews, would compile but bind the wrong views.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imgBack, @NonNull ImageView imgCar, @NonNull ImageView ivAddBtn,
      @NonNull ImageView ivReduceBtn, @NonNull LinearLayout llAddress, @NonNull LinearLayout llInfo,
      @NonNull NestedScrollView osvCropDetail, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlTips, @NonNull RecyclerView rvBtn,
      @NonNull RecyclerView rvGoodsDetail, @NonNull RecyclerView rvTips,
      @NonNull TagFlowLayout tflServices, @NonNull TextView tvAddress, @NonNull TextView tvCarBtn,
      @NonNull TextView tvExchangeNum, @NonNull TextView tvGoodsDesc,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsOldPrice,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvHotLine, @NonNull TextView tvStar,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgBack = imgBack;
    this.imgCar = imgCar;
    this.ivAddBtn = ivAddBtn;
    this.ivReduceBtn = ivReduceBtn;
    this.llAddress = llAddress;
    this.llInfo = llInfo;
    this.osvCropDetail = osvCropDetail;
    this.rlBg = rlBg;
    this.rlTips = rlTips;
    this.rvBtn = rvBtn;
    this.rvGoodsDetail = rvGoodsDetail;
    this.rvTips = rvTips;
    this.tflServices = tflServices;
    this.tvAddress = tvAddress;
    this.tvCarBtn = tvCarBtn;
    this.tvExchangeNum = tvExchangeNum;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOldPrice = tvGoodsOldPrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvHotLine = tvHotLine;
    this.tvStar = tvStar;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout rather than View, so callers can use layout-specific methods on the
    // root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root unattached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which is the view
    // bind expects. A non-null parent still supplies layout parameters. Attaching is done by
    // addView, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // The labeled block turns every null lookup into a jump to the error path. Lookups stop at the
    // first miss: if rl_tips and tv_title are both absent, only rl_tips, the tenth lookup, is
    // reported and the fifteen after it are skipped.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and its descendants, so each view may sit at any depth
      // under the root. The assignment to a typed local relies on the method's generic return
      // type.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = rootView.findViewById(id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.iv_add_btn;
      ImageView ivAddBtn = rootView.findViewById(id);
      if (ivAddBtn == null) {
        break missingId;
      }

      id = R.id.iv_reduce_btn;
      ImageView ivReduceBtn = rootView.findViewById(id);
      if (ivReduceBtn == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.osv_crop_detail;
      // If a view has this id but a different type than the local variable expects, the lookup
      // fails with ClassCastException, not the missing-view error.
      NestedScrollView osvCropDetail = rootView.findViewById(id);
      if (osvCropDetail == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = rootView.findViewById(id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.rv_btn;
      RecyclerView rvBtn = rootView.findViewById(id);
      if (rvBtn == null) {
        break missingId;
      }

      id = R.id.rv_goods_detail;
      RecyclerView rvGoodsDetail = rootView.findViewById(id);
      if (rvGoodsDetail == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      RecyclerView rvTips = rootView.findViewById(id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.tfl_services;
      TagFlowLayout tflServices = rootView.findViewById(id);
      if (tflServices == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_btn;
      TextView tvCarBtn = rootView.findViewById(id);
      if (tvCarBtn == null) {
        break missingId;
      }

      id = R.id.tv_exchange_num;
      TextView tvExchangeNum = rootView.findViewById(id);
      if (tvExchangeNum == null) {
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

      id = R.id.tv_goods_old_price;
      TextView tvGoodsOldPrice = rootView.findViewById(id);
      if (tvGoodsOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_hot_line;
      TextView tvHotLine = rootView.findViewById(id);
      if (tvHotLine == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout. The arguments follow
      // the constructor's parameter order exactly.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, banner, imgBack, imgCar,
          ivAddBtn, ivReduceBtn, llAddress, llInfo, osvCropDetail, rlBg, rlTips, rvBtn,
          rvGoodsDetail, rvTips, tflServices, tvAddress, tvCarBtn, tvExchangeNum, tvGoodsDesc,
          tvGoodsName, tvGoodsOldPrice, tvGoodsPrice, tvHotLine, tvStar, tvTips, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so getResourceName gives the
    // name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds the message from a fixed prefix and that resource name. The exception means
    // the caller never receives a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
