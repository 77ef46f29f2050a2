/**
 * Stand-in for IPagerNavigator (net.lucode.hackware.magicindicator, not served by any registry here):
 * what a MagicIndicator hosts and forwards ViewPager events to.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void notifyDataSetChanged();
}
