/*
 * Lists referred users of one layer from /api/net/recommendInLists in a pull-to-refresh ListView,
 * paging with a page counter. newInstance stores layer in the arguments, and initData reads it,
 * links refresh and load-more to getData, and calls autoRefresh for the first load. Page 1
 * replaces the shared listBeans, and later pages append to it, with page advanced after each
 * applied reply. Only layer "1" also hands the first page's member info to the host activity.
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
import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.activity.TuiGuangList;
import com.dorredex.newmall.adapter.TuiGuangListAdapter;
import com.dorredex.newmall.bean.TuiGuangBean;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuiGuangListFragment extends BaseFragment {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Sent as the layer parameter. It stays null if the fragment has no arguments.
     */
    private String layer;
    /**
     * Next page to fetch. It is reset by a refresh and goes up after each applied reply.
     */
    private int page = 1;
    private List<TuiGuangBean.UsersBean> listBeans = new ArrayList<>();
    private TuiGuangListAdapter adapter;
    private OnNoticeListener onNoticeListener;

    public static TuiGuangListFragment newInstance(String type) {
        TuiGuangListFragment fragment = new TuiGuangListFragment();
        Bundle args = new Bundle();
        args.putString("layer", type);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        View empty = view.findViewById(R.id.not);
        listview.setEmptyView(empty);
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            layer = getArguments().getString("layer");
        }
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more does not touch page and fetches the page left pending by the last
                // success.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
        adapter = new TuiGuangListAdapter(getActivity(), listBeans, new TuiGuangListAdapter.OnListener() {
            @Override
            public void setOnCheckListener(int index, String type, boolean un) {

            }
        });
        listview.setAdapter(adapter);
        // autoRefresh goes through onRefresh, so the first request is for page 1.
        refreshLayout.autoRefresh();
    }

    private void getData() {
        Map<String, String> info = new HashMap<>();
        info.put("page", page + "");
        // No page size is sent, so the size of each page is whatever the server returns.
        info.put("layer", layer);
        HttpClient.getInstance().posts("/api/net/recommendInLists", info, new TradeHttpCallback<JsonBean<TuiGuangBean>>() {
            @Override
            public void onSuccess(JsonBean<TuiGuangBean> bean) {
                // With a null body or null data the list and page are left as they were, and only
                // the animations stop.
                if (bean == null || bean.getData() == null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                    return;
                }
                if (1 == page) {
                    refreshLayout.finishRefresh();
                    listBeans.clear();
                    // "1".equals avoids a null layer problem. The cast requires the host activity
                    // to be a TuiGuangList.
                    if ("1".equals(layer))
                        ((TuiGuangList) (getActivity())).setUI(bean.getData().getMemberinfo());

                } else {
                    refreshLayout.finishLoadmore();
                    // An empty later page returns before page++, so the next load-more asks for it
                    // again.
                    if (bean.getData().getUsers().size() == 0) {
                        ToastUtil.show("暂无更多");
                        return;
                    }
                }
                listBeans.addAll(bean.getData().getUsers());
                adapter.notifyDataSetChanged();
                // Example: after a refresh page is 2. A non-empty load-more then makes it 3, and
                // an empty one leaves it at 2.
                page++;
            }

            @Override
            public void onError(Response<JsonBean<TuiGuangBean>> response) {
                // page is unchanged on error, so the next pull repeats the same page.
                super.onError(response);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tuiguanglist;
    }
}
