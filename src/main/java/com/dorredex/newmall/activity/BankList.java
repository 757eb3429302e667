/*
 * Lists entries from the /ExpressAddress/list endpoint with BankListAdapter. A row tap opens
 * BankNew with that row's bean; the add button opens it empty. Both use request code 1, and on
 * RESULT_OK the list is fetched again.
 */
package com.dorredex.newmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.newmall.R;
import com.dorredex.newmall.adapter.BankListAdapter;
import com.dorredex.newmall.bean.ExpressAddressBean;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的银行卡
 */

public class BankList extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Filled with address beans from the same endpoint as the address screens; the adapter holds
     * this list, so it is changed in place and then notified.
     */
    private List<ExpressAddressBean.DataBean> listBeans = new ArrayList<>();
    private BankListAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // The view with id not appears whenever the adapter is empty.
        View not = findViewById(R.id.not);
        listview.setEmptyView(not);
    }

    @Override
    protected void initData() {
        adapter = new BankListAdapter(this, listBeans);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(BankList.this, BankNew.class);
                // The tapped bean is passed as "data" for editing.
                intent.putExtra("data", listBeans.get(position));
                startActivityForResult(intent, 1);
            }
        });
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banklist;
    }

    @OnClick(R.id.xinzeng)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xinzeng:
                // Same request code as a row tap, so onActivityResult reloads the list after
                // either an add or an edit.
                startActivityForResult(new Intent(this, BankNew.class), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result is ignored, so a cancelled edit keeps the current list.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                getData();
            }
        }
    }

    private void getData() {
        // Replaces the whole list on success; a null response or null data leaves the old rows in
        // place. Errors only go to the base callback.
        HttpClient.getInstance().gets("/ExpressAddress/list", null, new TradeHttpCallback<JsonBean<ExpressAddressBean>>() {

            @Override
            public void onSuccess(JsonBean<ExpressAddressBean> expressAddressBeanJsonBean) {
                if (expressAddressBeanJsonBean != null && expressAddressBeanJsonBean.getData() != null) {
                    listBeans.clear();
                    listBeans.addAll(expressAddressBeanJsonBean.getData().getData());
                    adapter.notifyDataSetChanged();
                }
            }


            @Override
            public void onError(Response<JsonBean<ExpressAddressBean>> response) {
                super.onError(response);
            }

        });
    }
}
