/*
 * Home screen fragment. initView creates and attaches a HomePresenter, wires two goods lists to
 * adapters over fixed backing lists, and requests the index data; onSuccess then fills the top and
 * brand banners and refills both lists in place. onResume asks for the unread count only when a
 * stored token exists, and hides the badge otherwise. Goods taps go through openGoods, which
 * blocks goods not open for purchase, and banner taps go through openBanner, which picks the
 * target screen from jump and page.
 */
package com.gj.GuaJiu.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpFragment;
import com.gj.GuaJiu.entity.GoodCollectionBean;
import com.gj.GuaJiu.entity.HomeDataEntity;
import com.gj.GuaJiu.entity.NoReadEntity;
import com.gj.GuaJiu.mvp.contract.HomeContract;
import com.gj.GuaJiu.mvp.presenter.HomePresenter;
import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.activity.GoodsActivity;
import com.gj.GuaJiu.ui.activity.GoodsDetailActivity;
import com.gj.GuaJiu.ui.activity.MsgActivity;
import com.gj.GuaJiu.ui.activity.SearchActivity;
import com.gj.GuaJiu.ui.activity.WebActivity;
import com.gj.GuaJiu.ui.adapter.GoodsSellRvAdapter;
import com.gj.GuaJiu.ui.adapter.HomeAdvRvAdapter;
import com.gj.GuaJiu.ui.adapter.HomeBannerImageAdapter;
import com.gj.GuaJiu.ui.adapter.HomeImageAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：轮播图、品牌轮播、两组商品、未读消息
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.srl_home)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.home_top_banner)
    Banner mTopBanner;
    @BindView(R.id.banner)
    Banner mBrandBanner;
    @BindView(R.id.indicator)
    CircleIndicator mIndicator;
    @BindView(R.id.tv_brand_title)
    TextView tvBrandTitle;
    @BindView(R.id.tv_wine)
    TextView tvWine;
    @BindView(R.id.tv_jp)
    TextView tvJp;
    @BindView(R.id.rv_home_goods)
    RecyclerView rvGoods;
    @BindView(R.id.rv_home_img)
    RecyclerView rvImg;
    @BindView(R.id.layout_all)
    View layoutMsgNum;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;

    /**
     * Final lists shared with the adapters: onSuccess clears and refills them instead of replacing
     * them, so each adapter keeps the same backing list.
     */
    private final List<GoodCollectionBean.GoodsData> mWineList = new ArrayList<>();
    private final List<GoodCollectionBean.GoodsData> mSpecialList = new ArrayList<>();
    private GoodsSellRvAdapter mWineAdapter;
    private HomeAdvRvAdapter mSpecialAdapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(@NonNull View view) {
        // Created and attached before the first request, so results have a view to reach.
        mPresenter = new HomePresenter(requireContext());
        mPresenter.attachView(this);
        mWineAdapter = new GoodsSellRvAdapter(mWineList);
        // The listener looks up the item by position in the live list, so it stays correct after
        // onSuccess refills that list.
        mWineAdapter.setOnItemClickListener((adapter, v, position) -> openGoods(mWineList.get(position)));
        // Nested scrolling is turned off so the list moves with the outer page instead of
        // scrolling on its own.
        rvGoods.setNestedScrollingEnabled(false);
        rvGoods.setAdapter(mWineAdapter);
        mSpecialAdapter = new HomeAdvRvAdapter(mSpecialList);
        mSpecialAdapter.setOnItemClickListener((adapter, v, position) -> openGoods(mSpecialList.get(position)));
        rvImg.setNestedScrollingEnabled(false);
        rvImg.setAdapter(mSpecialAdapter);
        // Only pull-to-refresh is used, because the home data is not paged.
        mSmartRefreshLayout.setEnableLoadMore(false);
        // finishRefresh runs right after the request starts, so the spinner stops without waiting
        // for the response.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> { mPresenter.getIndexData(); refreshLayout.finishRefresh(); });
        mPresenter.getIndexData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // "-1" is the default when no token is stored, so a missing token and an empty one both
        // count as logged out.
        String token = SharedPreferencesUtil.getString("token", "-1");
        if (!TextUtils.isEmpty(token) && !token.equals("-1")) {
            // Runs on every resume, so the badge is refreshed each time the page comes back into
            // view.
            mPresenter.getNoReadNotices();
        } else {
            layoutMsgNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void initImmersionBar() {
        // Same settings as the base activity's default bar: fitted to system windows, a white
        // status bar, dark icons, and no navigation bar styling.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false)
                .init();
    }

    @OnClick({R.id.tv_search_btn, R.id.tv_msg})
    void click(View view) {
        // Any other click, which can only be tv_msg, opens the message screen.
        if (view.getId() == R.id.tv_search_btn) {
            startActivity(new Intent(requireActivity(), SearchActivity.class));
        } else {
            startActivity(new Intent(requireActivity(), MsgActivity.class));
        }
    }

    /**
     * 可购买的商品进详情，否则提示
     */
    private void openGoods(GoodCollectionBean.GoodsData goods) {
        // Only open_buy 0 is blocked, and the item's own tips text is shown in place of opening
        // the page.
        if (goods.getOpen_buy() == 0) {
            ToastUtil.showMsgShort(requireContext(), goods.getTips());
        } else {
            Intent intent = new Intent(requireActivity(), GoodsDetailActivity.class);
            // Passes getId, which in these home lists is the goods id.
            intent.putExtra("id", goods.getId());
            startActivity(intent);
        }
    }

    /**
     * 轮播图点击：jump 0 进分类商品页（url 为分类 id），1 按 page 进功能页面
     */
    private void openBanner(HomeDataEntity.BannerListBean banner) {
        Intent intent;
        // jump 0 means url holds a category id, and it is passed on as a String.
        if (banner.getJump() == 0) {
            intent = new Intent(requireActivity(), GoodsActivity.class);
            intent.putExtra("id", banner.getUrl());
        } else if ("goods".equals(banner.getPage())) {
            intent = new Intent(requireActivity(), GoodsDetailActivity.class);
            intent.putExtra("id", Integer.parseInt(banner.getUrl()));
        } else {
            // Any other page opens the web screen, using url as the address and the page text as
            // the title.
            intent = new Intent(requireActivity(), WebActivity.class);
            intent.putExtra("url", banner.getUrl());
            intent.putExtra("title", banner.getPage());
        }
        startActivity(intent);
    }

    @Override
    public void onSuccess(HomeDataEntity entity) {
        // A new adapter is set on each success, so a refresh rebuilds the banner; the lifecycle
        // observer ties autoplay to this fragment, and each click passes the item cast to
        // BannerListBean into openBanner.
        mTopBanner.setAdapter(new HomeImageAdapter(requireContext(), entity.getBanner_list()))
                .addBannerLifecycleObserver(this)
                .setIndicator(mIndicator, false)
                .setOnBannerListener((data, position) -> openBanner((HomeDataEntity.BannerListBean) data));
        tvBrandTitle.setText(entity.getBrand_title());
        // The brand banner has no indicator but uses the same click routing.
        mBrandBanner.setAdapter(new HomeBannerImageAdapter(requireContext(), entity.getBrand_list()))
                .addBannerLifecycleObserver(this)
                .setOnBannerListener((data, position) -> openBanner((HomeDataEntity.BannerListBean) data));
        // Each section supplies both its heading and its goods list.
        tvWine.setText(entity.getWine_goods_list().getTitle());
        mWineList.clear();
        mWineList.addAll(entity.getWine_goods_list().getList());
        // The whole list is redrawn, since its contents were replaced in full.
        mWineAdapter.notifyDataSetChanged();
        tvJp.setText(entity.getSpecial_goods_list().getTitle());
        mSpecialList.clear();
        mSpecialList.addAll(entity.getSpecial_goods_list().getList());
        mSpecialAdapter.notifyDataSetChanged();
    }

    @Override
    public void successNoRead(NoReadEntity entity) {
        // The badge appears only for counts above 0; the text is still set while it is hidden.
        layoutMsgNum.setVisibility(entity.getNum() > 0 ? View.VISIBLE : View.GONE);
        tvMsgNum.setText(String.valueOf(entity.getNum()));
    }

    /**
     * This callback takes no action on the home screen.
     */
    @Override
    public void successRecord(GoodCollectionBean bean) {
    }
}
