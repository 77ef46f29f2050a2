/**
 * Stand-in for IPagerIndicator (net.lucode.hackware.magicindicator, not served by any registry here):
 * the marker drawn under the titles; it gets the title bounds and the pager's scroll position.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    /** Bounds of each title, in the coordinates of the indicator's own view. */
    void onPositionDataProvide(List<Rect> positions);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
