/*
 * Wraps the activity_submit_order layout with a RelativeLayout root and nineteen required child
 * views, exposed as final public fields. These include an EditText, ten TextViews, two
 * FrameLayouts, two LinearLayouts, two RecyclerViews, an ImageView and a TitleView. inflate builds
 * the view tree without attaching during inflation and passes it to bind. bind resolves each child
 * by id in field order and is the sole caller of the private constructor. When any id is absent,
 * construction stops with an exception naming the first missing resource, so a binding never holds
 * a null field.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.ui.view.TitleView;

public final class ActivitySubmitOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNote;

  /**
   * Two FrameLayouts are looked up by distinct ids, flayout_address and layout_address, and each
   * must exist in the layout for bind to succeed.
   */
  @NonNull
  public final FrameLayout flayoutAddress;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final FrameLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout llCoupon;

  /**
   * rvGoods and rvInfo are separate RecyclerViews with their own ids; neither is configured here,
   * only found.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvInfo;

  /**
   * title is a TitleView under R.id.title, while tvTitle below is a separate TextView under
   * R.id.tvTitle; the two are different views.
   */
  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvHeji;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSelectCoupon;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Receives views already resolved by bind and stores them by position. Ten TextView parameters
   * run in a row, so a swapped argument in bind would still compile and silently wire the wrong
   * view.
   */
  private ActivitySubmitOrderBinding(@NonNull RelativeLayout rootView, @NonNull EditText etNote,
      @NonNull FrameLayout flayoutAddress, @NonNull ImageView ivNext,
      @NonNull FrameLayout layoutAddress, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout llCoupon, @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvInfo,
      @NonNull TitleView title, @NonNull TextView tvAddress, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvHeji, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSelectCoupon, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.flayoutAddress = flayoutAddress;
    this.ivNext = ivNext;
    this.layoutAddress = layoutAddress;
    this.layoutBottom = layoutBottom;
    this.llCoupon = llCoupon;
    this.rvGoods = rvGoods;
    this.rvInfo = rvInfo;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvGoodsCount = tvGoodsCount;
    this.tvHeji = tvHeji;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSelectCoupon = tvSelectCoupon;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced to false so the returned view is the layout's own root, which bind must
    // cast to RelativeLayout. The optional addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_submit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Nineteen checks share one id variable, and the first null breaks out with id set to that
    // check. Example: if tv_heji (twelfth) and tv_phone (fourteenth) are both missing, the message
    // names tv_heji and tv_phone is never searched.
    missingId: {
      id = R.id.et_note;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.flayout_address;
      FrameLayout flayoutAddress = rootView.findViewById(id);
      if (flayoutAddress == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.layout_address;
      FrameLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.title;
      // The declared class is enforced by findViewById's inferred type, so a view with id title
      // that is not a TitleView throws ClassCastException instead of reaching the missing-id path.
      TitleView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = rootView.findViewById(id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_heji;
      TextView tvHeji = rootView.findViewById(id);
      if (tvHeji == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_select_coupon;
      TextView tvSelectCoupon = rootView.findViewById(id);
      if (tvSelectCoupon == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the ids around it, so the layout attribute must
      // match R.id.tvTitle exactly.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root cast runs only after all nineteen lookups pass, so a wrong root class shows up as
      // ClassCastException rather than a missing-id message.
      return new ActivitySubmitOrderBinding((RelativeLayout) rootView, etNote, flayoutAddress,
          ivNext, layoutAddress, layoutBottom, llCoupon, rvGoods, rvInfo, title, tvAddress,
          tvGoodsCount, tvHeji, tvName, tvPhone, tvSelectCoupon, tvSubmit, tvTitle, tvTotal,
          tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
