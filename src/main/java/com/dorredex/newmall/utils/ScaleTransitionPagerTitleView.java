/*
 * A tab title for the indicator that changes colour through its parent class and also scales. The
 * title grows from mMinScale to full size as it is selected and shrinks back as it is left.
 */
package com.dorredex.newmall.utils;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    /**
     * The default shrinks unselected titles to 85%.
     */
    private float mMinScale = 0.85f;
    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {  // 选中
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Interpolates linearly, so an enterPercent of 0.5 gives 0.85 + 0.15 × 0.5 = 0.925.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {     // 离开
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // The mirror of onEnter: a leavePercent of 1 ends at mMinScale and 0.5 gives 0.925.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return mMinScale;
    }

    /**
     * No range check is made; the new value applies from the next onEnter or onLeave call.
     */
    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
