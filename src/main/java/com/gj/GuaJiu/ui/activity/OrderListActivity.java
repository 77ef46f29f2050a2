/*
 * Shows the user's orders as swipeable tabs. initView reads the optional "state" extra, falls back
 * to "all", and asks the presenter for the tab list. The presenter's successTabs callback passes
 * the tabs to initFragment. initFragment creates one OrderFragment per tab and builds a scrollable
 * MagicIndicator title bar with a fixed-width underline. It then binds that bar to the ViewPager
 * and opens the tab the server marks active. The other contract callbacks are left empty here.
 */
package com.gj.GuaJiu.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.entity.OrderEntity;
import com.gj.GuaJiu.entity.OrderTabEntity;
import com.gj.GuaJiu.mvp.contract.OrderListContract;
import com.gj.GuaJiu.mvp.presenter.OrderListPresenter;
import com.gj.GuaJiu.ui.adapter.FgPagerAdapter;
import com.gj.GuaJiu.ui.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class OrderListActivity extends BaseMvpActivity<OrderListPresenter> implements OrderListContract.View {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_order)
    ViewPager mViewPager;
    /**
     * Holds one fragment per tab, added in tab order by initFragment, so list index i is the page
     * for tabsBean index i. The same list is handed to FgPagerAdapter.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Default filter. initView overwrites it with the "state" extra, which may be null, so the
     * request below substitutes "all" for a null or empty value.
     */
    private String mState = "all";

    @Override
    public void initView() {
        mPresenter = new OrderListPresenter(this);
        mPresenter.attachView(this);

        mState = getIntent().getStringExtra("state");

        mPresenter.getOrderTabs(TextUtils.isEmpty(mState) ? "all" : mState);
    }

    /**
     * Runs once the tab list has arrived and builds the pages and the indicator, then selects the
     * active tab. tabsBean must be non-null; an empty list yields no pages and leaves position at
     * 0.
     */
    private void initFragment(List<OrderTabEntity.TabBean> tabsBean) {

        int position = 0;

        // Picks the tab to open first. The loop keeps going after a match, so the last tab with
        // active == 1 wins: actives 0,1,0,1 give position 3. With no active tab, position stays 0.
        for (int i = 0; i < tabsBean.size(); i++) {
            if (tabsBean.get(i).getActive() == 1) {
                position = i;
            }
        }

        for (int i = 0; i < tabsBean.size(); i++) {
            mFragmentList.add(OrderFragment.newInstance(tabsBean.get(i)));
        }


        CommonNavigator commonNavigator = new CommonNavigator(this);

        // With adjust mode off, each title takes its own width and the bar scrolls horizontally
        // instead of squeezing all tabs into the screen width.
        commonNavigator.setAdjustMode(false);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabsBean.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {


                // The color-transition title blends between the normal and selected colors as the
                // pager scrolls, so the current tab ends up in the accent color.
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#F74B30"));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setTypeface(getResources().getFont(R.font.pingfang_medium), Typeface.BOLD);
                colorTransitionPagerTitleView.setText(tabsBean.get(index).getName());
                // index is captured per title, so tapping a title jumps the pager to that same
                // page.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        mViewPager.setCurrentItem(index);
                    }
                });

                return colorTransitionPagerTitleView;


            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the underline use the fixed 46dp width set next instead of
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 46));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(5);
                indicator.setColors(Color.parseColor("#F74B30"));

                return indicator;

            }
        });

        mMagicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // A transparent ColorDrawable whose intrinsic width is 15dp acts as a spacer.
        // SHOW_DIVIDER_MIDDLE places it only between titles, not before the first or after the
        // last.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(OrderListActivity.this, 15);
            }
        });


        FgPagerAdapter adapter = new FgPagerAdapter(getSupportFragmentManager(), tabsBean, mFragmentList);
        mViewPager.setAdapter(adapter);
        // Keeping as many offscreen pages as there are tabs holds every OrderFragment in memory,
        // so switching tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(tabsBean.size());


        // Binding forwards the pager's scroll and page-selected events to the indicator, so swipes
        // move the underline and update the title colors.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

        // Runs after the adapter is set and the indicator bound, so the pager and the indicator
        // both open on the active tab.
        mViewPager.setCurrentItem(position);



    }


    @Override
    public void onSuccess(BasePageBean<OrderEntity> entity) {

    }


    /**
     * Presenter callback for getOrderTabs; the whole tab UI is built only from here.
     */
    @Override
    public void successTabs(OrderTabEntity entity) {
        initFragment(entity.getTabs());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }


    @Override
    public void successCancel() {

    }

    @Override
    public void successReceived() {

    }
}
