/*
 * Hands a fixed list of Fragments to a ViewPager by index, without page titles; the page count is
 * the list size.
 */
package com.dorredex.newmall.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment页面适配器
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;

    /**
     * The list is kept, not copied.
     */
    public ViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
