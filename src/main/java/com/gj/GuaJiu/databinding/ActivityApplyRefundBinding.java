/*
 * Gives the apply-refund screen typed access to its eight child views, among them a text input, an
 * add-photo image, a RecyclerView and a submit text. Construction always runs through bind:
 * inflate creates the tree and calls it, and bind looks up each child by its id, stopping at the
 * first absent one. Only when all eight are found does the private constructor store them, so a
 * live instance never holds a null view.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

public final class ActivityApplyRefundBinding implements ViewBinding {
  /**
   * Root view captured in bind after a cast to LinearLayout; getRoot hands back this instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView layoutType;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final ImageView photoAdd;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Every argument arrives already checked for null by bind.
   */
  private ActivityApplyRefundBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView layoutType, @NonNull TextView payMoney, @NonNull ImageView photoAdd,
      @NonNull RecyclerView rv, @NonNull TextView tvOrderNo, @NonNull TextView tvPayMoney,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.layoutType = layoutType;
    this.payMoney = payMoney;
    this.photoAdd = photoAdd;
    this.rv = rv;
    this.tvOrderNo = tvOrderNo;
    this.tvPayMoney = tvPayMoney;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that inflate returns the inflated layout itself. When
    // attachToParent is true, the root is added to parent afterward, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // id is overwritten before every lookup so that, after a break, it names exactly the missing
    // view; for example, if rv is absent, id equals R.id.rv when the throw runs.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_type;
      TextView layoutType = rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.photo_add;
      ImageView photoAdd = rootView.findViewById(id);
      if (photoAdd == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityApplyRefundBinding((LinearLayout) rootView, etContent, layoutType,
          payMoney, photoAdd, rv, tvOrderNo, tvPayMoney, tvSubmit);
    }
    // getResourceName converts the int id into a readable package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
