/*
 * Gives typed access to the fifteen child views of the fragment_car layout under its
 * RelativeLayout root: a CheckBox, two RelativeLayouts, two LinearLayouts, a RecyclerView, a
 * SmartRefreshLayout and eight TextViews. The static inflate methods build the view tree and feed
 * its root to bind. bind resolves every child by ID in a fixed order and hands them all to the
 * private constructor. All fields are final, so each keeps pointing at the view found at bind
 * time. A missing child makes bind throw a NullPointerException naming that ID instead of
 * producing an object with null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 购物车界面
 */
public final class FragmentCarBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCar;

  @NonNull
  public final RelativeLayout llAddress;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final SmartRefreshLayout srlCar;

  @NonNull
  public final TextView tvCarAddress;

  @NonNull
  public final TextView tvCarBtn;

  @NonNull
  public final TextView tvCarTotal;

  @NonNull
  public final TextView tvDelBtn;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentCarBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbCar,
      @NonNull RelativeLayout llAddress, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llDel, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvCar,
      @NonNull SmartRefreshLayout srlCar, @NonNull TextView tvCarAddress,
      @NonNull TextView tvCarBtn, @NonNull TextView tvCarTotal, @NonNull TextView tvDelBtn,
      @NonNull TextView tvRemove, @NonNull TextView tvTitle, @NonNull TextView tvTitleRight,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.cbCar = cbCar;
    this.llAddress = llAddress;
    this.llBalance = llBalance;
    this.llDel = llDel;
    this.rlTitle = rlTitle;
    this.rvCar = rvCar;
    this.srlCar = srlCar;
    this.tvCarAddress = tvCarAddress;
    this.tvCarBtn = tvCarBtn;
    this.tvCarTotal = tvCarTotal;
    this.tvDelBtn = tvDelBtn;
    this.tvRemove = tvRemove;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned root is the fragment's own RelativeLayout;
    // it is attached below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup and left unchanged on a break, so after the labeled
    // block it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, the one reported is the
      // earliest here. For example, with both cb_car and tv_title gone, the message names cb_car.
      id = R.id.cb_car;
      CheckBox cbCar = rootView.findViewById(id);
      if (cbCar == null) {
        break missingId;
      }

      id = R.id.ll_address;
      RelativeLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = rootView.findViewById(id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_car;
      RecyclerView rvCar = rootView.findViewById(id);
      if (rvCar == null) {
        break missingId;
      }

      // The refresh layout here is searched for as a descendant of the RelativeLayout root, unlike
      // layouts where a SmartRefreshLayout is the root itself.
      id = R.id.srl_car;
      SmartRefreshLayout srlCar = rootView.findViewById(id);
      if (srlCar == null) {
        break missingId;
      }

      id = R.id.tv_car_address;
      TextView tvCarAddress = rootView.findViewById(id);
      if (tvCarAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_btn;
      TextView tvCarBtn = rootView.findViewById(id);
      if (tvCarBtn == null) {
        break missingId;
      }

      id = R.id.tv_car_total;
      TextView tvCarTotal = rootView.findViewById(id);
      if (tvCarTotal == null) {
        break missingId;
      }

      id = R.id.tv_del_btn;
      TextView tvDelBtn = rootView.findViewById(id);
      if (tvDelBtn == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reaching this point means all fifteen lookups found their views. The root is cast to
      // RelativeLayout, which throws ClassCastException if the layout root is another type.
      return new FragmentCarBinding((RelativeLayout) rootView, cbCar, llAddress, llBalance, llDel,
          rlTitle, rvCar, srlCar, tvCarAddress, tvCarBtn, tvCarTotal, tvDelBtn, tvRemove, tvTitle,
          tvTitleRight, tvTotalPrice);
    }
    // Reached only through a break; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
