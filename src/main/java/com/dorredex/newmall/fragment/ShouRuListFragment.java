/*
 * A paged list of finance records for one money_type, fetched from "/api/finance/info" through
 * SmartRefreshLayout's pull-to-refresh and load-more. The page counter and listBeans are shared
 * state. Refresh resets page to 1, and each successful response with rows appends them and
 * advances page. When money_type is empty, the first page also pushes the balance totals up to the
 * hosting ShouRuList activity.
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
import com.dorredex.newmall.activity.ShouRuList;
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

public class ShouRuListFragment extends BaseFragment {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the next page to request. It starts at 1, is reset by onRefresh, and grows only after
     * a response whose rows were appended.
     */
    private int page = 1;

    private String money_type;
    private OnNoticeListener onNoticeListener;

    private ShouRuListAdapter adapter;

    /**
     * This is the list handed to the adapter. getData mutates it in place and then calls
     * notifyDataSetChanged.
     */
    private List<ShouRuListBean.FinancesBean> listBeans = new ArrayList<>();

    /**
     * money_type goes into the arguments Bundle so it survives fragment recreation, and initData
     * reads it back.
     */
    public static ShouRuListFragment newInstance(String money_type) {
        ShouRuListFragment fragment = new ShouRuListFragment();
        Bundle args = new Bundle();
        args.putString("money_type",money_type);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        View not = view.findViewById(R.id.not);
        listview.setEmptyView(not);
    }

    @Override
    public void initData() {
        super.initData();

        // Without arguments money_type stays null. It is then sent as a null value, and the header
        // branch below runs because TextUtils.isEmpty(null) is true.
        if (getArguments() != null) {
            money_type = getArguments().getString("money_type");
        }

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getData();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        adapter = new ShouRuListAdapter(getActivity(), listBeans, new ShouRuListAdapter.OnListener() {
            @Override
            public void setOnCheckListener(int position, String keyid, boolean check) {
            }
        });
        listview.setAdapter(adapter);
        // autoRefresh fires onRefresh, which sets page to 1 and calls getData, so this is the
        // initial load.
        refreshLayout.autoRefresh();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("money_type", money_type);

        HttpClient.getInstance().posts("/api/finance/info", map, new TradeHttpCallback<JsonBean<ShouRuListBean>>() {
            @Override
            public void onSuccess(JsonBean<ShouRuListBean> bean) {
                if (bean != null && bean.getData() != null) {

                    // Trace: a refresh with page 1 clears the list, appends results and leaves
                    // page at 2. Load-more then asks for page 2. If page 2 comes back empty, the
                    // toast shows and page stays 2, so the next load-more asks for page 2 again.
                    if (1 == page) {
                        refreshLayout.finishRefresh();
                        listBeans.clear();
                        // Only an unfiltered list updates the totals, and only on its first page.
                        // The cast requires the host activity to be ShouRuList.
                        if (TextUtils.isEmpty(money_type)){
                            ((ShouRuList)getActivity()).setUI(bean.getData().getTopbalance().getTotal_money(),bean.getData().getTopbalance().getTotal_frozen());
                        }
                    } else {
                        refreshLayout.finishLoadmore();
                        if (bean.getData().getFinances().size()==0){
                            ToastUtil.show("暂无更多");
                            return;
                        }
                    }
                    listBeans.addAll(bean.getData().getFinances());
                    adapter.notifyDataSetChanged();
                    page++;
                }else{
                    // When the body or data is null, both indicators are stopped so neither keeps
                    // spinning. page and the list stay unchanged.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Response<JsonBean<ShouRuListBean>> response) {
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
