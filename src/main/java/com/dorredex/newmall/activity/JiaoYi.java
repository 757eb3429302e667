/*
 * Hosts the trade screen: a segment tab bar over a ViewPager holding QiuGouFragment and
 * ShouGouFragment. A tap on the third tab opens JiaoYiList and puts the highlight back on the last
 * page tab, tracked in index. The starting tab comes from the "position" extra. EventBus events
 * with code CHUSHOU refresh the first fragment. setIndex and setUI let other code change the page
 * or set the two summary texts.
 */
package com.dorredex.newmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dorredex.common.Constants;
import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.bean.MessageEvent;
import com.dorredex.newmall.R;
import com.dorredex.newmall.adapter.FragmentAdapter;
import com.dorredex.newmall.fragment.QiuGouFragment;
import com.dorredex.newmall.fragment.ShouGouFragment;

import java.util.ArrayList;
import java.util.List;

public class JiaoYi extends BaseActivity {

    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;


    @BindView(R.id.infoPhone_Fragment_pager)
    ViewPager viewPager;

    @BindView(R.id.trade_buy)
    TextView trade_buy;

    @BindView(R.id.total_trade_buy)
    TextView total_trade_buy;


    /**
     * The first page. setIndex and the CHUSHOU event both call setRefresh on it.
     */
    QiuGouFragment accountFragment;

    ShouGouFragment yaJinFragment;

    private List<Fragment> mFragList = new ArrayList<>();

    /**
     * Tab titles: indices 0 and 1 select pager pages, and index 2 is handled as a launcher by the
     * listener.
     */
    String[] strings = new String[]{
            "求购订单", "发布收购",  "我的交易"
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiaoyi;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        accountFragment = new QiuGouFragment();
        yaJinFragment = new ShouGouFragment();

        mFragList.add(accountFragment);
        mFragList.add(yaJinFragment);

        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mFragList, strings));
        tabLayout.setTabData(strings);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The third tab opens a separate screen instead of a page
                if (2 == position) {
                    Intent intent = new Intent(JiaoYi.this, JiaoYiList.class);
                    startActivity(intent);
                    // Example: on tab 1, tapping tab 2 opens JiaoYiList and highlights tab 1
                    // again.
                    tabLayout.setCurrentTab(index);
                } else {
                    // Only real page tabs update index, so it always names a page.
                    index = position;
                    viewPager.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Opens the tab given in the "position" extra, defaulting to the first one.
        index = extras.getInt("position", 0);
        tabLayout.setCurrentTab(index);
        viewPager.setCurrentItem(index);
    }


    /**
     * The last page tab selected. It is read by the tab listener and first set in initView from
     * the extra.
     */
    int index = 0;

    /**
     * Moves to tab position and always refreshes the first fragment, whatever the position.
     */
    public void setIndex(int position) {
        tabLayout.setCurrentTab(position);
        viewPager.setCurrentItem(position);
        accountFragment.setRefresh();
    }

    /**
     * Sets the two summary texts as given.
     */
    public void setUI(String trade_buys, String total_trade_buys) {
        trade_buy.setText(trade_buys);
        total_trade_buy.setText(total_trade_buys);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // 出售后重新加载求购列表
        if (event.getCode() == Constants.CHUSHOU) {
            accountFragment.setRefresh();
        }
    }

    @Override
    protected void initData() {


    }
}
