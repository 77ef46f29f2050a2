/*
 * Binds the layout activity_refund_express. The inflate overloads build the tree and pass its root
 * to bind, which resolves ten child views by id before calling the private constructor. The root
 * must be a LinearLayout and every id must be present, otherwise binding fails and the first
 * missing id is named in a NullPointerException message. Callers reach the root through getRoot
 * and the children through the public final fields.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

public final class ActivityRefundExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etExpressNo;

  @NonNull
  public final ImageView photoAdd;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  private ActivityRefundExpressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etExpressNo, @NonNull ImageView photoAdd,
      @NonNull RelativeLayout rlCompany, @NonNull RecyclerView rv, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvCompany, @NonNull TextView tvOrderNo, @NonNull TextView tvPhone,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etExpressNo = etExpressNo;
    this.photoAdd = photoAdd;
    this.rlCompany = rlCompany;
    this.rv = rv;
    this.rvGoods = rvGoods;
    this.tvCompany = tvCompany;
    this.tvOrderNo = tvOrderNo;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the attach branch below is skipped, so this overload can never throw from
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only as a source of layout params. Attaching is done by the
    // explicit addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_refund_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundExpressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ten lookups run in declaration order and id is overwritten before each one, so after a
    // break it holds exactly the id that failed. For example, it holds rl_company when etContent,
    // etExpressNo and photoAdd were all found.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_express_no;
      EditText etExpressNo = rootView.findViewById(id);
      if (etExpressNo == null) {
        break missingId;
      }

      id = R.id.photo_add;
      ImageView photoAdd = rootView.findViewById(id);
      if (photoAdd == null) {
        break missingId;
      }

      id = R.id.rl_company;
      RelativeLayout rlCompany = rootView.findViewById(id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all ten views exist. The LinearLayout cast then throws
      // ClassCastException if the layout's root is some other type.
      return new ActivityRefundExpressBinding((LinearLayout) rootView, etContent, etExpressNo,
          photoAdd, rlCompany, rv, rvGoods, tvCompany, tvOrderNo, tvPhone, tvSubmit);
    }
    // The message uses the resource name rather than the raw integer, so the failing view can be
    // matched to its entry in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
