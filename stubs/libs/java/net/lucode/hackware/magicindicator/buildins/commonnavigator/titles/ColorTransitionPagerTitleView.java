/**
 * Stand-in for ColorTransitionPagerTitleView (net.lucode.hackware.magicindicator, not served by any registry here):
 * a SimplePagerTitleView whose text colour blends between the normal and selected colours
 * while the pager scrolls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Color;

/**
 * Sets the text colour by blending each ARGB channel, rounded, between the selected and normal
 * colours by the leave or enter fraction.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(blend(mSelectedColor, mNormalColor, leavePercent));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(blend(mNormalColor, mSelectedColor, enterPercent));
    }

    private static int blend(int from, int to, float fraction) {
        if (fraction <= 0f) {
            return from;
        }
        if (fraction >= 1f) {
            return to;
        }
        int a = mix(Color.alpha(from), Color.alpha(to), fraction);
        int r = mix(Color.red(from), Color.red(to), fraction);
        int g = mix(Color.green(from), Color.green(to), fraction);
        int b = mix(Color.blue(from), Color.blue(to), fraction);
        return Color.argb(a, r, g, b);
    }

    private static int mix(int from, int to, float fraction) {
        return Math.round(from + (to - from) * fraction);
    }
}
