/*
 * Activity that shows two fragment pages under a sliding tab strip. initData builds matching title
 * and fragment lists and hands them to a FragmentAdapter on the ViewPager. It then links the
 * SlidingTabLayout to the pager so tabs and swipes stay in step, and opens the page chosen by the
 * "index" intent extra. The activity requires a logged-in user.
 */
package com.dorredex.newmall.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorredex.common.base.BaseActivity;
import com.dorredex.newmall.R;
import com.dorredex.newmall.adapter.FragmentAdapter;
import com.dorredex.newmall.fragment.LogisticsFragment;
import com.dorredex.newmall.fragment.SystemFragment;

import java.util.ArrayList;

public class XinXi extends BaseActivity {

    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState, @Nullable Bundle extras) {

    }

    @Override
    protected void initData() {
        initFragmentList();
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        mViewPager.setAdapter(fragmentAdapter);
        // With two pages, a limit equal to the list size keeps both fragments alive, so neither is
        // destroyed when the user swipes away.
        mViewPager.setOffscreenPageLimit(mTitleList.size());
        mTabLayout.setViewPager(mViewPager);
        // Defaults to 0, the first tab, when the extra is absent; ViewPager clamps an out-of-range
        // index to the nearest valid page (0 or 1).
        int index = getIntent().getIntExtra("index", 0);
        mViewPager.setCurrentItem(index);
    }

    private void initFragmentList() {
        // The adapter pairs titles and fragments by position, so both lists are cleared and
        // refilled together to keep index 0 and 1 matched.
        mTitleList.clear();
        mTitleList.add("系统信息");
        mTitleList.add("物流信息");
        mFragments.clear();
        mFragments.add(SystemFragment.newInstance(""));
        mFragments.add(LogisticsFragment.newInstance("1"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xinxi;
    }

    @Override
    protected boolean isNeedLogin() {
        return true;
    }
}
