/*
 * Feeds the order screen's ViewPager one prebuilt fragment per tab, titled from the matching tab
 * entry. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page and keeps the others
 * started. The page count follows the fragment list, so the tab list must be at least as long.
 */
package com.gj.GuaJiu.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gj.GuaJiu.entity.OrderTabEntity;

import java.util.List;

/**
 * 订单各 tab 的页面
 */
public class FgPagerAdapter extends FragmentPagerAdapter {

    private final List<OrderTabEntity.TabBean> mTabs;
    private final List<Fragment> mFragments;

    public FgPagerAdapter(FragmentManager fm, List<OrderTabEntity.TabBean> tabs, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTabs = tabs;
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the tab list by the fragment position, so both lists must be in the same order.
        return mTabs.get(position).getName();
    }
}
