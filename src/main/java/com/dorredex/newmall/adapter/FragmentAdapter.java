/*
 * Serves a fixed list of Fragments to a ViewPager, taking each page's title from the titles list
 * at the same index.
 */
package com.dorredex.newmall.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 带标题的Fragment页面适配器
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;
    private List<String> titles;

    public FragmentAdapter(FragmentManager fm, List<Fragment> list, String[] titles) {
        // Arrays.asList wraps the array without copying it, so later writes to the array change
        // the titles.
        this(fm, list, Arrays.asList(titles));
    }

    public FragmentAdapter(FragmentManager fm, List<Fragment> list, List<String> titles) {
        super(fm);
        this.list = list;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as list, or this lookup throws
        // IndexOutOfBoundsException.
        return titles.get(position);
    }
}
