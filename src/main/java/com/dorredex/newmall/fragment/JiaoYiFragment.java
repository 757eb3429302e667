/*
 * Shows a paged list of trade entries for one side, buy or sell, fetched from the trade buyinfo
 * endpoint. The side arrives through the newInstance arguments and is read in initData. It is then
 * sent with each request, handed to the adapter, and passed to the Order screen when a row is
 * tapped. Pull-to-refresh, load-more and setRefresh all go through getData, which shares the page
 * counter and listBeans with the adapter.
 */
package com.dorredex.newmall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.dorredex.common.base.BaseFragment;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.activity.JiaoYiList;
import com.dorredex.newmall.activity.Order;
import com.dorredex.newmall.adapter.JiaoYiAdapter;
import com.dorredex.newmall.bean.JiaoYiBean;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JiaoYiFragment extends BaseFragment {

    /**
     * Built in initData over listBeans, so it renders the same list that getData fills; onDestroy
     * asks it to cancel its timers.
     */
    private JiaoYiAdapter adapter;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to request; refresh resets it to 1, and it advances only after a first page or a
     * non-empty later page, so a failed or empty load-more asks for the same page again.
     */
    private int page = 1;
    private List<JiaoYiBean.TradeBuyBean> listBeans = new ArrayList<>();

    private OnNoticeListener onNoticeListener;
    /**
     * Side this list shows; "buy" also makes each first page push the summary to the host
     * activity.
     */
    private String buy_or_sell;

    /**
     * The side goes into the arguments bundle, and initData reads it back under the same key.
     */
    public static JiaoYiFragment newInstance(String buy_or_sell) {
        JiaoYiFragment fragment = new JiaoYiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("buy_or_sell", buy_or_sell);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    @Override
    protected void initView(View view, Bundle bundle) {
        // The ListView shows this view instead of rows whenever the adapter is empty, for example
        // after a first page with no trades.
        View empty = view.findViewById(R.id.not);
        listview.setEmptyView(empty);
    }

    @Override
    public void initData() {
        super.initData();
        // Without arguments the side stays null and is sent that way with each request.
        if (getArguments() != null) {
            buy_or_sell  = getArguments().getString("buy_or_sell");
        }
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1; load-more keeps the current page, which already
                // points past the last page loaded.
                page = 1;
                getData();
            }
        });
        // The adapter is attached before autoRefresh below, so it is in place when that first
        // request's callback runs.
        adapter = new JiaoYiAdapter(getActivity(), listBeans, buy_or_sell);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), Order.class);
                 // The position indexes listBeans directly because it is the adapter's backing
                 // list.
                 intent.putExtra("id",listBeans.get(position).getId());
                intent.putExtra("buy_or_sell",buy_or_sell);
                startActivity(intent);
            }
        });
        refreshLayout.autoRefresh();
    }

    /**
     * Lets the host reload from page 1 by calling getData directly, without going through the
     * refresh layout.
     */
    public void setRefresh(){
        page = 1;
        getData();
    }

    /**
     * Example: after a refresh, page becomes 2. The next load-more fetches page 2 and, if it has
     * rows, appends them and leaves page at 3.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("buy_or_sell", buy_or_sell);

        HttpClient.getInstance().posts("/api/trade/buyinfo", params, new TradeHttpCallback<JsonBean<JiaoYiBean>>() {
            @Override
            public void onSuccess(JsonBean<JiaoYiBean> bean) {
                // Both indicators are ended because the callback does not know whether a refresh
                // or a load-more started it; page is left unchanged.
                if (bean == null || bean.getData() == null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                    return;
                }
                // Page 1 clears the old rows even when the new page is empty, so refreshing to
                // nothing brings up the empty view.
                if (1 == page) {
                    refreshLayout.finishRefresh();
                    listBeans.clear();
                    // Only the buy side pushes the summary to the host, while there is one. The
                    // host must then be a JiaoYiList, or the cast throws.
                    if("buy".equals(buy_or_sell) && getActivity() != null){
                        ((JiaoYiList)getActivity()).setUI(bean.getData().getBuy_trades(),bean.getData().getSell_trades());
                    }
                } else {
                    refreshLayout.finishLoadmore();
                    // An empty later page only shows a nothing-more toast and returns before
                    // page++, so page stays put.
                    if (bean.getData().getTrade_buy().size() == 0) {
                        ToastUtil.show("暂无更多");
                        return;
                    }
                }
                listBeans.addAll(bean.getData().getTrade_buy());
                adapter.notifyDataSetChanged();
                page++;
            }

            @Override
            public void onError(Response<JsonBean<JiaoYiBean>> response) {
                // On failure both indicators stop and page is left alone, so a retry requests the
                // same page.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.cancelAllTimers();
    }
}
