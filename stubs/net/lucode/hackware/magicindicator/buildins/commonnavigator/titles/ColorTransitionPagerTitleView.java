// Stand-in for MagicIndicator, written from the app's calls: a centred text title whose colour moves
// between the normal and the selected colour as it enters or leaves the selection.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {
    private int normalColor;
    private int selectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        int p = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(p, 0, p, 0);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(blend(normalColor, selectedColor, enterPercent));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(blend(selectedColor, normalColor, leavePercent));
    }

    private static int blend(int from, int to, float f) {
        int c = 0;
        for (int s = 0; s < 32; s += 8) {
            int a = (from >>> s) & 0xFF, b = (to >>> s) & 0xFF;
            c |= ((int) (a + (b - a) * f + 0.5f) & 0xFF) << s;
        }
        return c;
    }
}
