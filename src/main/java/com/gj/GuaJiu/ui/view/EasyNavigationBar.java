/*
 * A vertical layout built in the constructor: a ViewPager whose swiping can be disabled, a 1-pixel
 * divider and a 50 dp tab row. Chained setters record titles, icons, colours, sizes, fragments and
 * the fragment manager, and build must be called after them. build attaches the fragment adapter,
 * creates one icon-over-title tab per title and listens for page changes. select keeps the tab
 * styling in step with the page, whether the change comes from a tab click or a swipe.
 */
package com.gj.GuaJiu.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 底部导航栏：上面是各 tab 的 Fragment 页面，下面一排图标加标题
 */
public class EasyNavigationBar extends LinearLayout {

    private final NavViewPager mViewPager;
    private final View mLine;
    private final LinearLayout mBar;
    private String[] titleItems;
    private int[] normalIconItems;
    private int[] selectIconItems;
    /**
     * Icon edge length in dp, converted to pixels in build.
     */
    private int iconSize = 24;
    private int normalTextColor;
    private int selectTextColor;
    /**
     * Title text size in sp.
     */
    private int tabTextSize = 12;
    /**
     * Gap in dp between icon and title, 0 unless set.
     */
    private int tabTextTop;
    private List<Fragment> fragmentList;
    private FragmentManager fragmentManager;
    /**
     * Whether a tab click animates the page change.
     */
    private boolean smoothScroll;

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mViewPager = new NavViewPager(context);
        // FragmentPagerAdapter tags its fragments using the container's id, so the pager needs a
        // unique id before an adapter is set.
        mViewPager.setId(View.generateViewId());
        // Height 0 with weight 1 lets the pager take all the height the line and bar leave.
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mLine = new View(context);
        // The divider is 1 pixel tall, not 1 dp.
        addView(mLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        mBar = new LinearLayout(context);
        addView(mBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(50)));
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar iconSize(int iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    /**
     * 中间按钮作为 Fragment 页面（本导航栏没有中间按钮，各 tab 都是页面）
     */
    public EasyNavigationBar centerAsFragment(boolean centerAsFragment) {
        // Returns the bar unchanged; the flag is not stored.
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar normalTextColor(int color) {
        this.normalTextColor = color;
        return this;
    }

    public EasyNavigationBar selectTextColor(int color) {
        this.selectTextColor = color;
        return this;
    }

    public EasyNavigationBar tabTextSize(int sp) {
        this.tabTextSize = sp;
        return this;
    }

    public EasyNavigationBar tabTextTop(int dp) {
        this.tabTextTop = dp;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar navigationBackground(int color) {
        mBar.setBackgroundColor(color);
        return this;
    }

    public EasyNavigationBar smoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
        return this;
    }

    /**
     * 页面能否左右滑动切换
     */
    public EasyNavigationBar canScroll(boolean canScroll) {
        // Applied to the pager at once, unlike most setters, which only take effect in build.
        mViewPager.canScroll = canScroll;
        return this;
    }

    public EasyNavigationBar navigationHeight(int dp) {
        // Changes the height in the bar's existing layout params, converting to pixels; 56 dp on a
        // density-3 screen gives 168 px.
        mBar.getLayoutParams().height = dp(dp);
        return this;
    }

    public EasyNavigationBar lineColor(int color) {
        mLine.setBackgroundColor(color);
        return this;
    }

    public EasyNavigationBar build() {
        // The limit equals the fragment count, so switching tabs never destroys a page's view.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        // The adapter reads fragmentList on each call, so it reflects the list set before build.
        mViewPager.setAdapter(new FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        // Old tabs are removed first so a repeated build does not duplicate them.
        mBar.removeAllViews();
        // The tab count follows titleItems and the page count follows fragmentList. Both icon
        // arrays need at least as many entries as titles, or select throws.
        for (int i = 0; i < titleItems.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(dp(iconSize), dp(iconSize)));
            TextView title = new TextView(getContext());
            title.setText(titleItems[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.topMargin = dp(tabTextTop);
            tab.addView(title, lp);
            final int index = i;
            // index is a per-iteration copy, so each tab jumps to its own page.
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(index, smoothScroll));
            // Width 0 with weight 1 splits the bar equally between the tabs.
            mBar.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // The starting page is styled here because onPageSelected does not fire for the item
        // already shown.
        select(mViewPager.getCurrentItem());
        return this;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * Child 0 of each tab is the icon and child 1 the title, in the order build added them.
     */
    private void select(int position) {
        for (int i = 0; i < mBar.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) mBar.getChildAt(i);
            boolean selected = i == position;
            ((ImageView) tab.getChildAt(0)).setImageResource(selected ? selectIconItems[i] : normalIconItems[i]);
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? selectTextColor : normalTextColor);
        }
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: 12 dp at density 2.625 gives 31.5, plus 0.5 truncates to
        // 32.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 可禁止手势滑动的 ViewPager
     */
    private static class NavViewPager extends ViewPager {
        /**
         * When false, both touch methods return false, so swipes never move pages, while
         * setCurrentItem from tab clicks still works.
         */
        boolean canScroll = true;

        NavViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return canScroll && super.onInterceptTouchEvent(ev);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return canScroll && super.onTouchEvent(ev);
        }
    }
}
