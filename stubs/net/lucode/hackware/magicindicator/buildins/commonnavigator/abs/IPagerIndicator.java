// Stand-in for MagicIndicator, written from the app's calls: the mark under the selected title,
// given the left and right edges (px) it should span.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onPositionChanged(float left, float right);
}
