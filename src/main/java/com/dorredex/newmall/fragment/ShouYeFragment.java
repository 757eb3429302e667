/*
 * An earnings dashboard filled by one request to "/api/index/dailyProfitList": two headline
 * numbers, a list of daily items and a seven-row summary built from the topshow fields. A swipe
 * refresh and any notice from the item adapter both rerun getData, which replaces all shown data
 * rather than appending. Tapping fenrun opens FenRunList.
 */
package com.dorredex.newmall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorredex.common.base.BaseFragment;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.common.widget.NoScrollListView;
import com.dorredex.newmall.R;
import com.dorredex.newmall.activity.FenRunList;
import com.dorredex.newmall.adapter.ShouYeAdapter;
import com.dorredex.newmall.adapter.ShouYeTopAdapter;
import com.dorredex.newmall.bean.ShouYeBean;
import com.dorredex.newmall.bean.ShouYeMenuBean;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益
 */
public class ShouYeFragment extends BaseFragment {

    private ShouYeAdapter adapter;
    @BindView(R.id.listview)
    NoScrollListView listview;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * The item list owned by the adapter, emptied and refilled on every successful load.
     */
    private List<ShouYeBean.ListsBean> listBeans = new ArrayList<>();


    /**
     * Rebuilt on each success to exactly seven labelled rows. The order of the add calls in
     * getData is the display order.
     */
    private List<ShouYeMenuBean> toplistBeans = new ArrayList<>();
    private ShouYeTopAdapter adaptertop;
    @BindView(R.id.listviewtop)
    NoScrollListView listviewtop;
    @BindView(R.id.dailynum)
    TextView dailynum;
    @BindView(R.id.getprofit)
    TextView getprofit;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        View not = view.findViewById(R.id.not);
        listview.setEmptyView(not);
        // Tints the refresh spinner with the app's accent colour resource.
        refreshLayout.setColorSchemeResources(R.color.color_F7391F);
    }

    @Override
    public void initData() {
        super.initData();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        adapter = new ShouYeAdapter(getActivity(), listBeans);
        // Any notice, whatever its position, type or ids, reloads the whole screen.
        adapter.setOnNoticeListener(new OnNoticeListener() {
            @Override
            public void setNoticeListener(int position, int type, String ids) {
                getData();
            }
        });
        listview.setAdapter(adapter);

        adaptertop = new ShouYeTopAdapter(getActivity(), toplistBeans);
        listviewtop.setAdapter(adaptertop);

        // setRefreshing(true) only shows the spinner and does not fire onRefresh, so the first
        // load has to call getData explicitly.
        refreshLayout.setRefreshing(true);
        getData();
    }

    private void getData() {
        HttpClient.getInstance().posts("/api/index/dailyProfitList", null, new TradeHttpCallback<JsonBean<ShouYeBean>>() {
            @Override
            public void onSuccess(JsonBean<ShouYeBean> bean) {
                // The spinner is stopped before the views are filled, whether this load came from
                // a swipe, a notice or initData.
                refreshLayout.setRefreshing(false);

                dailynum.setText(bean.getData().getDailynum());
                getprofit.setText(bean.getData().getGetprofit());

                // Clearing before adding makes each reload replace the rows instead of duplicating
                // them.
                listBeans.clear();
                listBeans.addAll(bean.getData().getLists());
                adapter.notifyDataSetChanged();

                toplistBeans.clear();
                toplistBeans.add(new ShouYeMenuBean("试玩产出积分",bean.getData().getTopshow().getTry_points())); //试玩产出积分
                toplistBeans.add(new ShouYeMenuBean("游戏产出积分",bean.getData().getTopshow().getGam_points())); //游戏产出积分
                toplistBeans.add(new ShouYeMenuBean("广告产出积分",bean.getData().getTopshow().getAd_points())); //广告产出积分
                toplistBeans.add(new ShouYeMenuBean("悬赏产出积分",bean.getData().getTopshow().getReward_points())); //悬赏产出积分
                toplistBeans.add(new ShouYeMenuBean("可分润积分",bean.getData().getTopshow().getShare_points())); //可分润积分
                toplistBeans.add(new ShouYeMenuBean("当日均价",bean.getData().getTopshow().getToday_average())); //当日均价
                toplistBeans.add(new ShouYeMenuBean("昨日均价",bean.getData().getTopshow().getYesterday_average())); //昨日均价
                adaptertop.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<JsonBean<ShouYeBean>> response) {
                super.onError(response);
                // On failure only the spinner stops, and the previously shown numbers and rows
                // remain.
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @OnClick({R.id.fenrun})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.fenrun:
                // Opens FenRunList with no extras.
                startActivity(new Intent(getActivity(), FenRunList.class));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shouye;
    }

}
