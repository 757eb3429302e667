/*
 * Shows a paged, pull-to-refresh list of daily profit entries posted from
 * "/api/finance/userDailyProfit". initData wires the refresh and load-more listener and attaches
 * an adapter over listBeans, then autoRefresh starts the first load. getData requests the current
 * page. Its callback either replaces the list, for page 1, or appends to it, and then advances
 * page. The page counter is the only state shared between the listeners and the callback.
 */
package com.dorredex.newmall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.adapter.FenRunAdapter;
import com.dorredex.newmall.bean.FenRunBean;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FenRunList extends BaseActivity {

    @BindView(R.id.listview)
    ListView listview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The next page to request: set to 1 by refresh, and raised only after rows are added.
     */
    private int page = 1;

    /**
     * The adapter reads this same list, so edits here plus notifyDataSetChanged update the screen.
     */
    private List<FenRunBean.ListBean> listBeans = new ArrayList<>();

    private FenRunAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        View emptyView = findViewById(R.id.not);
        listview.setEmptyView(emptyView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fenrun;
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting first makes the response clear the list instead of appending to it.
                page = 1;
                getData();
            }
        });
        adapter = new FenRunAdapter(this, listBeans, new FenRunAdapter.OnListener() {
            @Override
            public void setOnCheckListener(int i, String id, boolean zhuan) {

            }
        });
        listview.setAdapter(adapter);
        // Triggers onRefresh, which does the initial load.
        refreshLayout.autoRefresh();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        HttpClient.getInstance().posts("/api/finance/userDailyProfit", map, new TradeHttpCallback<JsonBean<FenRunBean>>() {
            @Override
            public void onSuccess(JsonBean<FenRunBean> bean) {
                if (bean != null && bean.getData() != null) {
                    // Example: after pages 1 and 2 have loaded, page is 3; a pull sets it to 1,
                    // the reply clears and refills the list, and page becomes 2.
                    if (1 == page) {
                        refreshLayout.finishRefresh();
                        listBeans.clear();
                    } else {
                        refreshLayout.finishLoadmore();
                        // An empty later page returns before page++, so the next load-more asks
                        // for the same page again.
                        if (bean.getData().getList().size() == 0) {
                            ToastUtil.show("暂无更多");
                            return;
                        }
                    }
                    listBeans.addAll(bean.getData().getList());
                    adapter.notifyDataSetChanged();
                    page++;
                } else {
                    // Either spinner may be running here, so both are stopped.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Response<JsonBean<FenRunBean>> response) {
                super.onError(response);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }
        });
    }
}
