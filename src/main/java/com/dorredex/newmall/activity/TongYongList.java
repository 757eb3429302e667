/*
 * Shows a three-tab list screen with a total-amount header and two action buttons. initView builds
 * a MagicIndicator tab strip whose titles come from titles. initData creates one
 * TongYongListFragment per tab, places them in the ViewPager and binds the strip to the pager, so
 * swiping moves the indicator and tapping a title moves the pager. Both init methods use fields
 * bound from the layout. setUI lets other classes write the total into the header, and the buttons
 * open the TiXian and ZhuanZhang activities.
 */
package com.dorredex.newmall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.utils.AllUtils;
import com.dorredex.newmall.R;
import com.dorredex.newmall.adapter.ViewPagerAdapter;
import com.dorredex.newmall.fragment.TongYongListFragment;
import com.dorredex.newmall.utils.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class TongYongList extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_tongyong;
    }

    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.infoPhone_Fragment_pager)
    ViewPager mViewPager;
    /**
     * The length and order of this array set the tab strip; index i of the strip is page i of the
     * pager, so the fragment list in initData must keep the same length and order.
     */
    String[] titles = {"全部", "收入", "支出"};

    @BindView(R.id.total_money)
    TextView total_money;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode divides the strip width evenly among the titles instead of letting them
        // scroll, which fits a small fixed set of three tabs.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.textss));//设置打底的颜色
                titleView.setSelectedColor(getResources().getColor(R.color.color_F7391F));//滑动过去的颜色
                // Size is given in sp, so it follows the user's font scale.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                titleView.setText(titles[index]);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY draws a line exactly 20dp wide under the selected title, with 2dp
                // rounded ends, in the same colour as the selected title text.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AutoSizeUtils.dp2px(TongYongList.this, 20));
                indicator.setRoundRadius(AllUtils.dip2px(TongYongList.this, 2));
                indicator.setColors(ContextCompat.getColor(TongYongList.this, R.color.color_F7391F));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
    }

    /**
     * Kept as fields so the three tab pages can be reached after initData has run.
     */
    TongYongListFragment assetCCFragment, assetOtcFragment, assetOtcFragment1;

    @Override
    protected void initData() {
        final List<Fragment> mFragmentArr = new ArrayList<>();

        // Each page gets its own argument, and the add order below decides which title it sits
        // under.
        assetCCFragment = TongYongListFragment.newInstance("");
        assetOtcFragment = TongYongListFragment.newInstance("2");
        assetOtcFragment1 = TongYongListFragment.newInstance("1");

        mFragmentArr.add(assetCCFragment);
        mFragmentArr.add(assetOtcFragment);
        mFragmentArr.add(assetOtcFragment1);
        // The limit equals the page count (3), so every page stays loaded and switching tabs does
        // not rebuild a fragment.
        mViewPager.setOffscreenPageLimit(mFragmentArr.size());

        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragmentArr));
        // Binding after setAdapter lets the strip follow the pager's scroll and selection events.
        ViewPagerHelper.bind(indicator, mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }
        });
    }

    /**
     * Touches a view, so it must run on the main thread and only while the bindings are in place,
     * otherwise total_money is null.
     */
    public void setUI(String totalMoney, String totalFrozen) {
        total_money.setText(totalMoney);
    }

    /**
     * One handler serves both buttons and branches on the view id; any other id falls through
     * without action.
     */
    @OnClick({R.id.tixian, R.id.zhuanzhang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tixian:
                startActivity(new Intent(this, TiXian.class));
                break;
            case R.id.zhuanzhang:
                startActivity(new Intent(this, ZhuanZhang.class));
                break;
        }
    }
}
