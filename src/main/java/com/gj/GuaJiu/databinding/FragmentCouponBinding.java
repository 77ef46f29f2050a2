/*
 * Binds the fragment_coupon layout, whose root is a SmartRefreshLayout with a RecyclerView with ID
 * rv_coupon beneath it. The inflate methods create the tree and call bind. bind finds the list by
 * ID and reuses the root for srlCoupon, so getRoot and srlCoupon return the same object.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 优惠券界面
 */
public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final SmartRefreshLayout srlCoupon;

  private FragmentCouponBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvCoupon, @NonNull SmartRefreshLayout srlCoupon) {
    this.rootView = rootView;
    this.rvCoupon = rvCoupon;
    this.srlCoupon = srlCoupon;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind sees the layout's own root; it is attached to parent
    // below only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only ID lookup. If rv_coupon is absent, id still holds it and the throw below
      // names it.
      id = R.id.rv_coupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself; the cast fails with
      // ClassCastException if the layout root is not a SmartRefreshLayout.
      SmartRefreshLayout srlCoupon = (SmartRefreshLayout) rootView;

      return new FragmentCouponBinding((SmartRefreshLayout) rootView, rvCoupon, srlCoupon);
    }
    // Reached only when rv_coupon was not found; the numeric ID is converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
