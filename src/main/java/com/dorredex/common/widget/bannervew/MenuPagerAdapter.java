/*
 * PagerAdapter over a fixed list of prebuilt views: each page's view serves as its own key, added
 * to the pager when shown and removed when dropped.
 */
package com.dorredex.common.widget.bannervew;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 以现成 View 为页面的 PagerAdapter
 */
public class MenuPagerAdapter extends PagerAdapter {
    private final List<View> mViews;

    public MenuPagerAdapter(List<View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so each list entry must be a distinct view not attached
        // elsewhere.
        View view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
