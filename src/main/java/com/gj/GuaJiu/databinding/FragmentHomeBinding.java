/*
 * Binds the fragment_home layout, a SmartRefreshLayout root with a NestedScrollView, two Banner
 * views, a CircleIndicator, two RecyclerViews, a CircleImageView, a FrameLayout, a LinearLayout
 * and several TextViews beneath it. The inflate methods build the tree and call bind. bind finds
 * each of sixteen child views by ID in turn and stops at the first one missing. The root does
 * double duty as both rootView and srlHome. Once built, the object only hands out these
 * references, and no field is reassigned.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 首页
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Separate from homeTopBanner; each Banner is found by its own ID, banner and home_top_banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleImageView civRound;

  @NonNull
  public final Banner homeTopBanner;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final FrameLayout layoutAll;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvHomeGoods;

  @NonNull
  public final RecyclerView rvHomeImg;

  /**
   * The same object as rootView, taken from the root rather than found by ID.
   */
  @NonNull
  public final SmartRefreshLayout srlHome;

  @NonNull
  public final NestedScrollView svHome;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvJp;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvSearchBtn;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvWine;

  /**
   * bind passes the same instance for rootView and srlHome.
   */
  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull CircleImageView civRound, @NonNull Banner homeTopBanner,
      @NonNull CircleIndicator indicator, @NonNull FrameLayout layoutAll,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvHomeGoods,
      @NonNull RecyclerView rvHomeImg, @NonNull SmartRefreshLayout srlHome,
      @NonNull NestedScrollView svHome, @NonNull TextView tvBrandTitle, @NonNull TextView tvJp,
      @NonNull TextView tvMsg, @NonNull TextView tvMsgNum, @NonNull TextView tvSearchBtn,
      @NonNull TextView tvShare, @NonNull TextView tvWine) {
    this.rootView = rootView;
    this.banner = banner;
    this.civRound = civRound;
    this.homeTopBanner = homeTopBanner;
    this.indicator = indicator;
    this.layoutAll = layoutAll;
    this.llTop = llTop;
    this.rvHomeGoods = rvHomeGoods;
    this.rvHomeImg = rvHomeImg;
    this.srlHome = srlHome;
    this.svHome = svHome;
    this.tvBrandTitle = tvBrandTitle;
    this.tvJp = tvJp;
    this.tvMsg = tvMsg;
    this.tvMsgNum = tvMsgNum;
    this.tvSearchBtn = tvSearchBtn;
    this.tvShare = tvShare;
    this.tvWine = tvWine;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind receives the SmartRefreshLayout root itself;
    // attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id is set before every lookup and not touched on a break, so after the labeled block it
    // holds the first ID whose view was missing.
    int id;
    missingId: {
      // The order here decides which ID is reported. For example, if both banner and tv_wine are
      // missing, the error names banner.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.civ_round;
      CircleImageView civRound = rootView.findViewById(id);
      if (civRound == null) {
        break missingId;
      }

      id = R.id.home_top_banner;
      Banner homeTopBanner = rootView.findViewById(id);
      if (homeTopBanner == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_all;
      FrameLayout layoutAll = rootView.findViewById(id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_home_goods;
      RecyclerView rvHomeGoods = rootView.findViewById(id);
      if (rvHomeGoods == null) {
        break missingId;
      }

      id = R.id.rv_home_img;
      RecyclerView rvHomeImg = rootView.findViewById(id);
      if (rvHomeImg == null) {
        break missingId;
      }

      // This line sits between lookups but does not change id, so a later missing view is still
      // reported correctly. Only this cast, not a lookup, fails if the root is not a
      // SmartRefreshLayout.
      SmartRefreshLayout srlHome = (SmartRefreshLayout) rootView;

      id = R.id.sv_home;
      NestedScrollView svHome = rootView.findViewById(id);
      if (svHome == null) {
        break missingId;
      }

      id = R.id.tv_brand_title;
      TextView tvBrandTitle = rootView.findViewById(id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = R.id.tv_jp;
      TextView tvJp = rootView.findViewById(id);
      if (tvJp == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      TextView tvMsgNum = rootView.findViewById(id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_search_btn;
      TextView tvSearchBtn = rootView.findViewById(id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_wine;
      TextView tvWine = rootView.findViewById(id);
      if (tvWine == null) {
        break missingId;
      }

      // srlHome goes in as the root as well, so getRoot and srlHome are one object. Reaching here
      // means all sixteen lookups found their views.
      return new FragmentHomeBinding(srlHome, banner, civRound, homeTopBanner, indicator, layoutAll,
          llTop, rvHomeGoods, rvHomeImg, srlHome, svHome, tvBrandTitle, tvJp, tvMsg, tvMsgNum,
          tvSearchBtn, tvShare, tvWine);
    }
    // Reached only through a break. getResourceName turns the numeric ID held in id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
