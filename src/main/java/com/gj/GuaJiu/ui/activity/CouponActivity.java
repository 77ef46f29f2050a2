/*
 * Hosts the coupon list as swipeable tabs. initView attaches CouponPresenter and calls initTab,
 * which reads the coupon_state string array and creates one CouponFragment per entry, passing the
 * entry's index. The same title list drives both the MagicIndicator tab strip and the ViewPager
 * adapter, and ViewPagerHelper.bind keeps the two in step while swiping or tapping. The
 * presenter's onSuccess callback does nothing on this screen.
 */
package com.gj.GuaJiu.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.entity.CouponEntity;
import com.gj.GuaJiu.mvp.contract.CouponContract;
import com.gj.GuaJiu.mvp.presenter.CouponPresenter;
import com.gj.GuaJiu.ui.fragment.CouponFragment;

import java.util.ArrayList;
import java.util.Arrays;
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

public class CouponActivity  extends BaseMvpActivity<CouponPresenter> implements CouponContract.View {
    /**
     * Filled only by initTab, one fragment per title in array order, so pager position i holds the
     * fragment made with index i. initTab appends without clearing, so it must run once per
     * activity.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    @BindView(R.id.vp_coupon)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initView() {
        mPresenter = new CouponPresenter(this);
        mPresenter.attachView(this);
        initTab();
    }
    private void initTab() {
        List<String> titleList= Arrays.asList(getResources().getStringArray(R.array.coupon_state));
        for (int i=0;i<titleList.size();i++){
            mFragmentList.add(CouponFragment.newInstance(i));
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the full width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colours as
                // the page scrolls, so a half-swiped tab shows a mix of both.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#F74B30"));
                simplePagerTitleView.setTextSize(14);
                // Resources.getFont needs API level 26 or later.
                simplePagerTitleView.setTypeface(getResources().getFont(R.font.pingfang_medium), Typeface.BOLD);
                simplePagerTitleView.setText(titleList.get(index));
                // Tapping a title switches the pager to the same index; the indicator follows
                // through the binding made further down.
                simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at the fixed 46dp width set next, rather than
                // sizing it to the title text or the tab.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 46));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(5f);
                indicator.setColors(Color.parseColor("#F74B30"));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);

        // getItem returns the prebuilt fragments from mFragmentList instead of creating new ones,
        // and getCount uses the same list, so tabs and pages always match in number.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }


            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        };
        mViewPager.setAdapter(fragmentPagerAdapter);
        // Setting the offscreen limit to the tab count keeps every tab's fragment alive, so
        // switching tabs does not rebuild them. With three titles, for example, all three pages
        // stay loaded.
        mViewPager.setOffscreenPageLimit(titleList.size());
        // Binding links pager scroll events to the indicator, which moves the underline and the
        // title colours while swiping.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // The first tab is selected on open.
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void onSuccess(BasePageBean.ListData<CouponEntity> data) {

    }
}
