/*
 * Inflates or wraps the activity_search layout and keeps typed, final references to its
 * LinearLayout root and its nine required child views. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor, so a binding exists only when every view was
 * found. If a lookup fails, construction stops with a NullPointerException naming the missing
 * resource; otherwise callers read the public fields directly.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout only after all nine lookups
   * succeed, so a root of another class fails at that point with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llSearchFire;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SmartRefreshLayout srlGoods;

  @NonNull
  public final TagFlowLayout tflSearchFire;

  @NonNull
  public final TextView tvTitleRight;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView imgBack, @NonNull ImageView ivClear, @NonNull LinearLayout llSearchFire,
      @NonNull LinearLayout rlTitle, @NonNull RecyclerView rvGoods,
      @NonNull SmartRefreshLayout srlGoods, @NonNull TagFlowLayout tflSearchFire,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.ivClear = ivClear;
    this.llSearchFire = llSearchFire;
    this.rlTitle = rlTitle;
    this.rvGoods = rvGoods;
    this.srlGoods = srlGoods;
    this.tflSearchFire = tflSearchFire;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the XML root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: the parent only supplies layout params, and the view is added
    // by hand below. Passing attachToParent true with a null parent reaches addView on null and
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Any break jumps past the constructor call with id still holding the id just searched. Checks
    // run in field declaration order, so if both iv_clear and rv_goods are absent, only iv_clear
    // is named.
    missingId: {
      id = R.id.et_search;
      // findViewById searches rootView and its descendants and takes its type from the assignment,
      // so a view with this id but another class throws ClassCastException instead of taking the
      // break.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_search_fire;
      LinearLayout llSearchFire = rootView.findViewById(id);
      if (llSearchFire == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.srl_goods;
      SmartRefreshLayout srlGoods = rootView.findViewById(id);
      if (srlGoods == null) {
        break missingId;
      }

      id = R.id.tfl_search_fire;
      TagFlowLayout tflSearchFire = rootView.findViewById(id);
      if (tflSearchFire == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, imgBack, ivClear,
          llSearchFire, rlTitle, rvGoods, srlGoods, tflSearchFire, tvTitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
