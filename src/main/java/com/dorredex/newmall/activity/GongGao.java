/*
 * Shows a paged, pull-to-refresh list of notices from "/api/notice/notice". Tapping a row fetches
 * that notice's details and opens them in the Web activity. initData wires the refresh listeners,
 * adapter and row clicks, then calls autoRefresh for the first load. getData fetches the current
 * page. Its callback replaces the list on page 1 or appends to it on later pages, then increments
 * page. listBeans is shared between the adapter and both callbacks.
 */
package com.dorredex.newmall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.adapter.GongGaoAdapter;
import com.dorredex.newmall.bean.GongGaoBean;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GongGao extends BaseActivity {

    @BindView(R.id.listview)
    ListView listview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The page to request next; refresh resets it to 1, and it only grows after rows are added.
     */
    private int page = 1;

    private List<GongGaoBean.NoticesBean> listBeans = new ArrayList<>();

    private GongGaoAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gonggao;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        View emptyView = findViewById(R.id.not);
        // The "not" view is shown while the adapter has no rows.
        listview.setEmptyView(emptyView);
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
                // Page 1 makes the response clear the list instead of appending.
                page = 1;
                getData();
            }
        });
        adapter = new GongGaoAdapter(this, listBeans);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
                Map<String, String> map = new HashMap<>();
                // The position indexes listBeans directly, because the adapter was built on that
                // same list.
                map.put("id", listBeans.get(position).getId());
                HttpClient.getInstance().gets("/api/notice/noticedetails", map, new TradeHttpCallback<JsonBean<GongGaoBean.NoticesBean>>() {
                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }

                    @Override
                    public void onSuccess(JsonBean<GongGaoBean.NoticesBean> bean) {
                        // Passes the fetched title and the notice content, with an empty string as
                        // the third argument.
                        Web.startWebActivity(GongGao.this, bean.getData().getTitle(), "", bean.getData().getContent());
                    }
                });
            }
        });
        // Fires onRefresh, which loads page 1.
        refreshLayout.autoRefresh();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        HttpClient.getInstance().gets("/api/notice/notice", map, new TradeHttpCallback<JsonBean<GongGaoBean>>() {
            @Override
            public void onSuccess(JsonBean<GongGaoBean> bean) {
                if (bean != null && bean.getData() != null) {
                    if (1 == page) {
                        refreshLayout.finishRefresh();
                        listBeans.clear();
                    } else {
                        refreshLayout.finishLoadmore();
                        // An empty later page shows a toast and returns without advancing page, so
                        // the next load-more asks for it again.
                        if (bean.getData().getNotices().size() == 0) {
                            ToastUtil.show("暂无更多");
                            return;
                        }
                    }
                    listBeans.addAll(bean.getData().getNotices());
                    adapter.notifyDataSetChanged();
                    page++;
                } else {
                    // The response carried no data, so both the refresh and load-more spinners are
                    // stopped.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Response<JsonBean<GongGaoBean>> response) {
                super.onError(response);
                // Errors also stop both spinners after the base handling.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }
        });
    }
}
