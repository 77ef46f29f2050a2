/*
 * Builds and holds the view tree for the activity_logistics layout. The tree is rooted at a
 * LinearLayout and has seven required children: a RoundAngleImageView, two RecyclerViews and four
 * TextViews. The inflate overloads create the tree and call bind. bind resolves each ID in order
 * and builds the instance only when all seven are present. Otherwise it throws a
 * NullPointerException naming the first ID that is missing.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.ui.view.RoundAngleImageView;

/**
 * A view binding that contains a root view and provides a convenient reference to each view with
 * an ID.
 *
 * Generated from layout {@code R.layout.activity_logistics}.
 */
public final class ActivityLogisticsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object that was passed to bind.
   */
  private final LinearLayout rootView;

  public final RoundAngleImageView rivGoods;

  public final RecyclerView rvGoods;

  public final RecyclerView rvList;

  public final TextView tvCompany;

  public final TextView tvNo;

  public final TextView tvState;

  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and supplies non-null views.
   */
  private ActivityLogisticsBinding(LinearLayout rootView, RoundAngleImageView rivGoods,
      RecyclerView rvGoods, RecyclerView rvList, TextView tvCompany, TextView tvNo,
      TextView tvState, TextView tvTitle) {
    this.rootView = rootView;
    this.rivGoods = rivGoods;
    this.rvGoods = rvGoods;
    this.rvList = rvList;
    this.tvCompany = tvCompany;
    this.tvNo = tvNo;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is attached by hand after inflating, so that bind is given the layout root and not
   * the parent. A true attachToParent with a null parent reaches addView on null.
   */
  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the throw below, and the successful path returns from inside the
    // block.
    missingId: {
      id = R.id.riv_goods;
      // findViewById is generic, so the assignment casts to RoundAngleImageView. A view with this
      // ID but of another class fails here with ClassCastException rather than through the
      // missing-ID path.
      RoundAngleImageView rivGoods = rootView.findViewById(id);
      if (rivGoods == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLogisticsBinding((LinearLayout) rootView, rivGoods, rvGoods, rvList,
          tvCompany, tvNo, tvState, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
