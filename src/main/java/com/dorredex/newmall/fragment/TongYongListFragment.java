/*
 * Shows one money_type's finance records from /api/finance/info with sheet bank1 in a
 * pull-to-refresh ListView. newInstance stores the type in the arguments, and initData reads it
 * back, links refresh and load-more to getData, and calls autoRefresh for the first load. getData
 * replaces the shared listBeans on page 1 and appends on later pages, advancing page after each
 * applied reply. When money_type is empty, the first page also passes the top balance totals to
 * the host activity.
 */
package com.dorredex.newmall.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.dorredex.newmall.activity.TongYongList;
import com.dorredex.newmall.adapter.ShouRuListAdapter;
import com.dorredex.newmall.bean.ShouRuListBean;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TongYongListFragment extends BaseFragment {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Put into every request as it stands. It stays null when the fragment has no arguments.
     */
    private String money_type;
    /**
     * Next page to fetch. It is reset to 1 by a refresh and goes up only after a reply is applied.
     */
    private int page = 1;
    private List<ShouRuListBean.FinancesBean> listBeans = new ArrayList<>();
    private ShouRuListAdapter adapter;
    private OnNoticeListener onNoticeListener;

    public static TongYongListFragment newInstance(String type) {
        TongYongListFragment fragment = new TongYongListFragment();
        Bundle args = new Bundle();
        args.putString("money_type", type);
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
        // Without arguments money_type stays null, which TextUtils.isEmpty counts as empty, so
        // such an instance also updates the activity's totals.
        if (getArguments() != null) {
            money_type = getArguments().getString("money_type");
        }
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more keeps page unchanged and asks for the page the last success left
                // pending.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
        adapter = new ShouRuListAdapter(getActivity(), listBeans, new ShouRuListAdapter.OnListener() {
            @Override
            public void setOnCheckListener(int index, String type, boolean un) {

            }
        });
        listview.setAdapter(adapter);
        // autoRefresh runs the first load through onRefresh, so page is set to 1 before the first
        // request.
        refreshLayout.autoRefresh();
    }

    private void getData() {
        Map<String, String> info = new HashMap<>();
        info.put("page", page + "");
        info.put("money_type", money_type);
        // bank1 picks the sheet this list reads. ZhuanRuListFragment sends bank2 to the same
        // endpoint.
        info.put("sheet", "bank1");//当前表
        HttpClient.getInstance().posts("/api/finance/info", info, new TradeHttpCallback<JsonBean<ShouRuListBean>>() {
            @Override
            public void onSuccess(JsonBean<ShouRuListBean> bean) {
                // A null body or null data only stops the animations, so old rows and page stay as
                // they were.
                if (bean == null || bean.getData() == null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                    return;
                }
                if (1 == page) {
                    refreshLayout.finishRefresh();
                    listBeans.clear();
                    // The cast requires the host activity to be a TongYongList. The totals are
                    // read only from page 1, so load-more never changes them.
                    if (TextUtils.isEmpty(money_type))
                        ((TongYongList) (getActivity())).setUI(bean.getData().getTopbalance().getTotal_money(), bean.getData().getTopbalance().getTotal_frozen());

                } else {
                    refreshLayout.finishLoadmore();
                    // Returning before page++ means the next load-more asks for the same page
                    // again.
                    if (bean.getData().getFinances().size() == 0) {
                        ToastUtil.show("暂无更多");
                        return;
                    }
                }
                listBeans.addAll(bean.getData().getFinances());
                adapter.notifyDataSetChanged();
                // Example: a refresh asks for page 1 and leaves page at 2, and a load-more then
                // asks for page 2 and leaves 3.
                page++;
            }

            @Override
            public void onError(Response<JsonBean<ShouRuListBean>> response) {
                // On error page is untouched, so a retry repeats the same request.
                super.onError(response);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_jifenlist;
    }
}
