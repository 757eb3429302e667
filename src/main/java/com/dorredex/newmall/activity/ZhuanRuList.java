/*
 * Activity that lists entries across three titled tabs above a header total. initView builds a
 * MagicIndicator CommonNavigator: its adapter supplies one scaling title view per title and a
 * fixed-width underline. initData creates three ZhuanRuListFragment pages that differ only in
 * their argument, installs them in the ViewPager, and binds the indicator to the pager. Swipes
 * then move the underline, and taps on a title move the pager. setUI writes a supplied total into
 * the header text view.
 */
package com.dorredex.newmall.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.utils.AllUtils;
import com.dorredex.newmall.R;
import com.dorredex.newmall.adapter.ViewPagerAdapter;
import com.dorredex.newmall.fragment.ZhuanRuListFragment;
import com.dorredex.newmall.utils.ScaleTransitionPagerTitleView;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ZhuanRuList extends BaseActivity {
    /**
     * The three pages in tab order; they are null until initData creates them.
     */
    ZhuanRuListFragment assetCCFragment, assetOtcFragment, assetOtcFragment1;
    @BindView(R.id.infoPhone_Fragment_pager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.total_money)
    TextView total_money;
    /**
     * The title count drives getCount. It must stay equal to the number of fragments added in
     * initData, because titles and pages are paired by position.
     */
    String[] titles = new String[]{"全部", "收入", "支出"};
    @Override
    protected void initView(Bundle savedInstanceState, @Nullable Bundle extras) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the navigator width instead of laying them
        // out in a scrolling row.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null array; in that case the navigator shows no titles.
                return null == titles ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.textss));
                titleView.setSelectedColor(getResources().getColor(R.color.color_F7391F));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                // The navigator asks for indexes 0 to getCount()-1, so index always falls inside
                // titles.
                titleView.setText(titles[index]);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Skips the page change if the pager field has been cleared, for example
                        // after the view binding was unbound.
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set below, not at the width
                // of the title text.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The line is 20 dp wide with 2 dp rounded ends; both values are converted to
                // pixels for the screen density.
                linePagerIndicator.setLineWidth(AutoSizeUtils.dp2px(ZhuanRuList.this, 20));
                linePagerIndicator.setRoundRadius(AllUtils.dip2px(ZhuanRuList.this, 2));
                linePagerIndicator.setColors(ContextCompat.getColor(ZhuanRuList.this, R.color.color_F7391F));
                return linePagerIndicator;
            }
        });
        // Attaching the navigator makes the indicator build its title views and underline from the
        // adapter above.
        indicator.setNavigator(commonNavigator);
    }

    @Override
    protected void initData() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The pages differ only in the string passed to newInstance. The list order below, not
        // these argument values, decides which title each page sits under: "" under the first, "2"
        // under the second, "1" under the third.
        assetCCFragment = ZhuanRuListFragment.newInstance("");
        assetOtcFragment = ZhuanRuListFragment.newInstance("2");
        assetOtcFragment1 = ZhuanRuListFragment.newInstance("1");

        fragments.add(assetCCFragment);
        fragments.add(assetOtcFragment);
        fragments.add(assetOtcFragment1);
        // A limit of 3 with three pages keeps every fragment alive while the user swipes between
        // tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // Forwards pager scroll and selection events to the indicator, so the underline and the
        // selected title follow swipes.
        ViewPagerHelper.bind(indicator, mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Touches a view, so callers must invoke it on the UI thread.
     */
    public void setUI(String totalMoney, String totalFrozen) {
        total_money.setText(totalMoney);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuanru;
    }
}
