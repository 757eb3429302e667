/*
 * Shows a screen with three tabs, each a ShouRuListFragment inside a ViewPager, with a
 * MagicIndicator above it. initView builds the tab strip: one scaling title per entry in titles,
 * plus a fixed-width underline. initData creates the fragments in the same order, attaches them to
 * the pager and links the indicator to it. setUI fills two summary text views. The two buttons
 * open TiXian or ZhuanZhang.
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
import com.dorredex.newmall.fragment.ShouRuListFragment;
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

public class ShouRuList extends BaseActivity {
    ShouRuListFragment assetCCFragment;
    ShouRuListFragment assetOtcFragment;
    ShouRuListFragment assetOtcFragment1;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.total_frozen)
    TextView total_frozen;
    @BindView(R.id.total_money)
    TextView total_money;
    @BindView(R.id.infoPhone_Fragment_pager)
    ViewPager mViewPager;
    /**
     * The array's length sets the tab count, and titles[i] labels page i, so its order must match
     * the order in which initData adds fragments.
     */
    String[] titles = new String[]{"全部", "收入", "支出"};

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
            CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the titles share the indicator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Returns 0 when titles is null, so the navigator shows no tabs.
                return titles == null ? 0 : titles.length;

            }


            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.textss));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_F7391F));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                // The navigator only asks for indexes from 0 to getCount() - 1, so this lookup
                // stays in range.
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // mViewPager is nulled by the binding's unbind, so a late tap does
                        // nothing.
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set next (20 dp converted to px)
                // rather than at the title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(AutoSizeUtils.dp2px(ShouRuList.this, 20));
                linePagerIndicator.setRoundRadius(AllUtils.dip2px(ShouRuList.this, 2));
                linePagerIndicator.setColors(ContextCompat.getColor(ShouRuList.this, R.color.color_F7391F));
                return linePagerIndicator;
            }
        });
        indicator.setNavigator(commonNavigator);
    }

    @Override
    protected void initData() {
        ArrayList<Fragment> alFragments = new ArrayList<>();
        // The arguments "", "2" and "1" pair with tabs 0, 1 and 2 through their list position.
        assetCCFragment = ShouRuListFragment.newInstance("");
        assetOtcFragment = ShouRuListFragment.newInstance("2");
        assetOtcFragment1 = ShouRuListFragment.newInstance("1");
        alFragments.add(assetCCFragment);
        alFragments.add(assetOtcFragment);
        alFragments.add(assetOtcFragment1);
        // A limit of 3 is at least the page count minus one, so all three fragments stay alive and
        // switching tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(alFragments.size());
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), alFragments);
        mViewPager.setAdapter(mAdapter);
        // Passes the pager's scroll and selection events to the indicator so the underline follows
        // swipes.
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

    @Override
    protected int getLayoutId() {
        // The layout must contain every id that ShouRuList_ViewBinding requires, or binding
        // throws.
        return R.layout.activity_shoucang;
    }

    /**
     * The text is shown exactly as given in total_money and total_frozen.
     */
    public void setUI(String totalMoney, String totalFrozen) {

        total_money.setText(totalMoney);
        total_frozen.setText(totalFrozen);
    }
    /**
     * Only the two listed ids reach this method, so the switch needs no default branch.
     */
    @OnClick({R.id.tixian, R.id.zhuanzhang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tixian:
                startActivity(new Intent(ShouRuList.this, TiXian.class));
                break;
            case R.id.zhuanzhang:
               startActivity(new Intent(ShouRuList.this, ZhuanZhang.class));
                break;
        }
    }
}
