/*
 * Shows a paged list of logistics messages fetched from the MessageLogistics list endpoint, 20 per
 * page. initData wires pull-to-refresh and load-more to getBaseFData, attaches the adapter over
 * orderlist, then calls the base class's request with the refresh layout. getBaseFData shares the
 * page counter and orderlist with the adapter. Page 1 replaces the rows and later pages append to
 * them. The loading controller is dismissed on success or switched to its error state on failure.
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
import com.dorredex.newmall.adapter.LogisticsAdapter;
import com.dorredex.newmall.bean.LogisticsBean;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsFragment extends BaseFragment {

    private LogisticsAdapter adapter;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to ask for; refresh resets it to 1, and it advances after a first page or after a
     * non-empty later page.
     */
    private int page = 1;
    private List<LogisticsBean.DataBean> orderlist = new ArrayList<>();

    public static LogisticsFragment newInstance(String status) {
        LogisticsFragment fragment = new LogisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle bundle) {
        // The ListView shows this view in place of rows whenever orderlist is empty.
        View empty = view.findViewById(R.id.not);
        listview.setEmptyView(empty);
    }

    @Override
    public void initData() {
        super.initData();
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getBaseFData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1; load-more reuses page, which already points past the
                // last page loaded.
                page = 1;
                getBaseFData();
            }
        });
        adapter = new LogisticsAdapter(getActivity(), orderlist);
        listview.setAdapter(adapter);
        request(refreshLayout);
    }

    @Override
    protected void getBaseFData() {
        super.getBaseFData();
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        // Only an empty later page stops paging; a page shorter than 20 rows does not.
        params.put("page_size","20");

        HttpClient.getInstance().posts("/MessageLogistics/list", params, new TradeHttpCallback<JsonBean<LogisticsBean>>() {
            @Override
            public void onSuccess(JsonBean<LogisticsBean> bean) {
                // Dismissed first, so the loading state also ends on the missing-data path below.
                loadingController.dismissLoading();
                // Both indicators are ended since the callback cannot tell whether a refresh or a
                // load-more started it.
                if (bean == null || bean.getData() == null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                    return;
                }
                // Old rows are cleared even if page 1 comes back empty, leaving the empty view
                // showing.
                if (1 == page) {
                    refreshLayout.finishRefresh();
                    orderlist.clear();

                } else {
                    refreshLayout.finishLoadmore();
                    // Example: with 45 rows, pages 1 to 3 load and page becomes 4. Page 4 comes
                    // back empty, so only the toast shows and page stays 4.
                    if (bean.getData().getData().size() == 0) {
                        ToastUtil.show("暂无更多");
                        return;
                    }
                }
                orderlist.addAll(bean.getData().getData());
                adapter.notifyDataSetChanged();
                page++;
            }
            @Override
            public void onError(Response<JsonBean<LogisticsBean>> response) {
                super.onError(response);
                // Failure puts the loading controller in its error state and leaves page
                // unchanged, so the next attempt requests the same page.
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
