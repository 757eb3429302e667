/*
 * Shows a two-tab list screen with a header of five counts. initView builds the MagicIndicator tab
 * strip from titles, and initData creates one TuiGuangListFragment per tab, with arguments "1" and
 * "2", then binds the strip to the pager so swipes and title taps stay in step. setUI fills the
 * header from a TuiGuangBean.MemberinfoBean that the caller has already obtained.
 */
package com.dorredex.newmall.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.utils.AllUtils;
import com.dorredex.newmall.R;
import com.dorredex.newmall.adapter.ViewPagerAdapter;
import com.dorredex.newmall.bean.TuiGuangBean;
import com.dorredex.newmall.fragment.TuiGuangListFragment;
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

public class TuiGuangList extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuiguanglist;
    }

    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.infoPhone_Fragment_pager)
    ViewPager mViewPager;
    /**
     * The length and order of this array set the tab strip; index i of the strip is page i of the
     * pager, so the fragments added in initData must match it.
     */
    String[] titles = {"直推好友", "间推好友"};

    @BindView(R.id.num)
    TextView num;

    @BindView(R.id.introduce_num)
    TextView introduce_num;
    @BindView(R.id.introduce_tnum)
    TextView introduce_tnum;

    @BindView(R.id.introduce_effective_num)
    TextView introduce_effective_num;
    @BindView(R.id.introduce_effective_tnum)
    TextView introduce_effective_tnum;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode splits the strip width evenly between the two titles instead of scrolling.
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
                // A fixed 20dp line with 2dp rounded ends, drawn under the selected title in the
                // selected text colour.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AutoSizeUtils.dp2px(TuiGuangList.this, 20));
                indicator.setRoundRadius(AllUtils.dip2px(TuiGuangList.this, 2));
                indicator.setColors(ContextCompat.getColor(TuiGuangList.this, R.color.color_F7391F));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
    }

    /**
     * Kept as fields so both pages can be reached after initData.
     */
    TuiGuangListFragment assetCCFragment, assetOtcFragment;

    @Override
    protected void initData() {
        final List<Fragment> mFragmentArr = new ArrayList<>();

        // The first add becomes the first tab, so this argument pairs with titles[0] and "2" pairs
        // with titles[1].
        assetCCFragment = TuiGuangListFragment.newInstance("1");
        assetOtcFragment = TuiGuangListFragment.newInstance("2");

        mFragmentArr.add(assetCCFragment);
        mFragmentArr.add(assetOtcFragment);
        // The limit equals the page count (2), so both pages stay loaded and are not rebuilt when
        // switching tabs.
        mViewPager.setOffscreenPageLimit(mFragmentArr.size());

        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragmentArr));
        // Bind only after the adapter is set, so the strip follows the pager's page events.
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
     * data must be non-null, and this must run on the main thread while the views are bound; num
     * shows the team count and the other four fields each fill their own TextView.
     */
    public void setUI(TuiGuangBean.MemberinfoBean data) {
        num.setText(data.getIntroduce_team_num());
        introduce_num.setText(data.getIntroduce_num());
        introduce_tnum.setText(data.getIntroduce_tnum());
        introduce_effective_num.setText(data.getIntroduce_effective_num());
        introduce_effective_tnum.setText(data.getIntroduce_effective_tnum());
    }
}
