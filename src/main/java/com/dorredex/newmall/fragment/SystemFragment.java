/*
 * Shows system messages in a pull-to-refresh ListView, fetched twenty at a time from
 * /MessageSys/list. initData links the refresh and load-more gestures to getBaseFData, attaches
 * the adapter to the shared orderlist and then calls request on the refresh layout. Each
 * successful response either replaces the list (page 1) or appends to it, and then advances page.
 * A refresh resets page to 1 first, so the counter always holds the next page to fetch.
 */
package com.dorredex.newmall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.dorredex.common.base.BaseFragment;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.adapter.SystemAdapter;
import com.dorredex.newmall.bean.SystemBean;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemFragment extends BaseFragment {

    @BindView(R.id.listview)
    ListView listview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Next page to request. Starts at 1, is reset by a refresh, and goes up after a first-page
     * success or a non-empty later page.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter. It is changed in place and then announced with
     * notifyDataSetChanged, so this same instance must be kept.
     */
    private List<SystemBean.DataBean> orderlist = new ArrayList<>();
    private SystemAdapter adapter;

    public static SystemFragment newInstance(String type) {
        SystemFragment fragment = new SystemFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The ListView shows the view with id not whenever the adapter has no rows.
        View empty = view.findViewById(R.id.not);
        listview.setEmptyView(empty);
    }

    @Override
    public void initData() {
        super.initData();
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more leaves page as it is, so it fetches whatever page the last success
                // left pending.
                getBaseFData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page first makes the success handler treat the reply as page 1 and
                // clear the old rows.
                page = 1;
                getBaseFData();
            }
        });
        adapter = new SystemAdapter(getActivity(), orderlist);
        listview.setAdapter(adapter);
        request(refreshLayout);
    }

    @Override
    protected void getBaseFData() {
        super.getBaseFData();
        Map<String, String> info = new HashMap<>();
        info.put("page", page + "");
        info.put("page_size", "20");
        HttpClient.getInstance().posts("/MessageSys/list", info, new TradeHttpCallback<JsonBean<SystemBean>>() {
            @Override
            public void onSuccess(JsonBean<SystemBean> bean) {
                loadingController.dismissLoading();
                // A null body or null data stops both animations and leaves the list and page
                // untouched, so the next gesture asks for the same page again.
                if (bean == null || bean.getData() == null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                    return;
                }
                if (1 == page) {
                    refreshLayout.finishRefresh();
                    orderlist.clear();
                } else {
                    refreshLayout.finishLoadmore();
                    // An empty later page returns before page++, so another load-more asks for
                    // that page again. For example, after pages 1 and 2 page is 3, and an empty
                    // page 3 leaves it at 3.
                    if (bean.getData().getData().size() == 0) {
                        ToastUtil.show("暂无更多");
                        return;
                    }
                }
                orderlist.addAll(bean.getData().getData());
                adapter.notifyDataSetChanged();
                // Example: the first load asks for page 1 with page_size 20 and leaves page at 2,
                // so the next load-more asks for page 2.
                page++;
            }

            @Override
            public void onError(Response<JsonBean<SystemBean>> response) {
                super.onError(response);
                // page is not changed on error, so pulling again repeats the failed page.
                loadingController.showError();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xinxi;
    }
}
