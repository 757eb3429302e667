/*
 * Paged list fragment. initView binds the list, the refresh layout and the empty view, and then
 * initData wires pull-to-refresh and load-more to getData, builds the adapter over the shared
 * listBeans list and starts an automatic refresh. getData posts the current page to the trade
 * index endpoint. A page-1 reply replaces the list and pushes summary figures to the hosting
 * JiaoYi activity, while later pages append to it. The page counter is shared state: refresh and
 * setRefresh reset it to 1, and each successful non-empty load advances it. initView must run
 * before initData, because initData uses the views.
 */
package com.dorredex.newmall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.dorredex.common.base.BaseFragment;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.activity.JiaoYi;
import com.dorredex.newmall.adapter.QiuGouAdapter;
import com.dorredex.newmall.bean.QiuGouBean;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 求购订单
 */
public class QiuGouFragment extends BaseFragment {
    ListView listview;
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to request; when it is 1, the next reply replaces the list instead of appending to
     * it.
     */
    private int page = 1;
    /**
     * Mutated in place with clear and addAll and never reassigned, since it is handed to the
     * adapter at construction.
     */
    private List<QiuGouBean.DataBean> listBeans = new ArrayList<>();
    private QiuGouAdapter adapter;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        listview = view.findViewById(R.id.listview);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        listview.setEmptyView(view.findViewById(R.id.not));
    }

    @Override
    public void initData() {
        super.initData();
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
        adapter = new QiuGouAdapter(getActivity(), listBeans, new QiuGouAdapter.OnListener() {
            @Override
            public void setOnCheckListener(int position) {
                // 撤销成功后重新加载
                setRefresh();
            }
        });
        listview.setAdapter(adapter);
        refreshLayout.autoRefresh();
    }

    public void setRefresh() {
        page = 1;
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        HttpClient.getInstance().posts("/api/trade/index", params, new TradeHttpCallback<JsonBean<QiuGouBean>>() {
            @Override
            public void onSuccess(JsonBean<QiuGouBean> bean) {
                // Both finish calls run because this reply may answer either a refresh or a
                // load-more.
                if (bean == null || bean.getData() == null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                    return;
                }
                if (1 == page) {
                    refreshLayout.finishRefresh();
                    listBeans.clear();
                    // No host once the screen was left.
                    if (getActivity() != null) {
                        ((JiaoYi) getActivity()).setUI(bean.getData().getTrade_buy(), bean.getData().getTotal_trade_buy());
                    }
                } else {
                    refreshLayout.finishLoadmore();
                    // An empty later page returns before page++, so the next load-more asks for
                    // the same page again.
                    if (bean.getData().getData().size() == 0) {
                        ToastUtil.show("暂无更多");
                        return;
                    }
                }
                // Also reached when the first page is empty: the list stays cleared, the empty
                // view shows, and page still advances to 2.
                listBeans.addAll(bean.getData().getData());
                adapter.notifyDataSetChanged();
                // For example, after page 1 succeeds, page becomes 2, so the next load-more
                // requests page 2.
                page++;
            }

            @Override
            public void onError(Response<JsonBean<QiuGouBean>> response) {
                super.onError(response);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jiaoyilist;
    }
}
