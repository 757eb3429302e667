// Stand-in for MagicIndicator, written from the app's calls: what MagicIndicator hands page changes to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
