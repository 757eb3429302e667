/*
 * Shows two JiaoYiFragment lists, "buy" and "sell", in a ViewPager under a MagicIndicator title
 * strip. initView builds the navigator, with scaling title views and a fixed-width line indicator.
 * initData creates the fragments and pager adapter, binds the indicator to the pager, and opens
 * the page in the "index" extra. JIAOYI events refresh one of the two fragments, so they assume
 * initData has already assigned them. setUI sets the two summary texts.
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

import com.dorredex.common.Constants;
import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.bean.MessageEvent;
import com.dorredex.common.utils.AllUtils;
import com.dorredex.newmall.R;
import com.dorredex.newmall.adapter.ViewPagerAdapter;
import com.dorredex.newmall.fragment.JiaoYiFragment;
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

public class JiaoYiList extends BaseActivity {

    @BindView(R.id.indicator)
    MagicIndicator indicator;

    @BindView(R.id.infoPhone_Fragment_pager)
    ViewPager mViewPager;
    /**
     * The title count sets the number of tabs; the order matches the fragment order in initData.
     */
    String[] titles = new String[]{"收购/转入", "转出交易"};

    /**
     * Page 0, the "buy" list.
     */
    JiaoYiFragment assetCCFragment;
    /**
     * Page 1, the "sell" list.
     */
    JiaoYiFragment assetOtcFragment;

    @BindView(R.id.buy_trades)
    TextView buy_trades;

    @BindView(R.id.sell_trades)
    TextView sell_trades;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiaoyilist;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Event data selects which list to refresh: 0 = buy, otherwise sell
        if (event.getCode() == Constants.JIAOYI){
            if((int)event.getData()==0){
                assetCCFragment.setRefresh();
            }else assetOtcFragment.setRefresh();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null titles array gives no tabs instead of failing.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                // The title view switches between these colours as it is selected or left.
                titleView.setNormalColor(getResources().getColor(R.color.textss));
                titleView.setSelectedColor(getResources().getColor(R.color.color_F7391F));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                titleView.setText(titles[index]);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Guards against a click arriving after the pager field has been cleared.
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at the width set below (20dp, 2dp corner radius)
                // instead of the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AutoSizeUtils.dp2px(JiaoYiList.this, 20));
                indicator.setRoundRadius(AllUtils.dip2px(JiaoYiList.this, 2f));
                indicator.setColors(ContextCompat.getColor(JiaoYiList.this, R.color.color_F7391F));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);

    }

    public void setUI(String buy_trade, String sell_trade) {

        buy_trades.setText(buy_trade);
        sell_trades.setText(sell_trade);
    }

    @Override
    protected void initData() {


        ArrayList<Fragment> fragments = new ArrayList<>();
        assetCCFragment = JiaoYiFragment.newInstance("buy");
        assetOtcFragment = JiaoYiFragment.newInstance("sell");
        fragments.add(assetCCFragment);
        fragments.add(assetOtcFragment);
        // A limit of 2 keeps both fragments alive, so switching pages does not recreate them and
        // refresh calls reach live instances.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));

        // Sends pager scrolls and page changes to the indicator so the highlight follows swipes.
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
        // Defaults to 0, the buy list; an extra of 1 opens the sell list.
        int index = getIntent().getIntExtra("index", 0);
        mViewPager.setCurrentItem(index);
    }
}
