/**
 * Stand-in for IPagerTitleView (net.lucode.hackware.magicindicator, not served by any registry here):
 * a tab title the CommonNavigator selects, deselects and fades while the pager scrolls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    /** The page at index has settled as the current one. */
    void onSelected(int index, int totalCount);

    /** Another page has settled as the current one. */
    void onDeselected(int index, int totalCount);

    /** This title's page is leaving; leavePercent goes 0 (fully current) to 1 (fully gone). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** This title's page is arriving; enterPercent goes 0 (not shown) to 1 (fully current). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
