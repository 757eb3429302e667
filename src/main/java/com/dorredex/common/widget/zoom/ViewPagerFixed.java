/*
 * ViewPager subclass that adds nothing but the XML inflation constructor; Photo uses it as its
 * gallery.
 */
package com.dorredex.common.widget.zoom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 图片浏览用的 ViewPager
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
