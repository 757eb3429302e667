/*
 * Lets a user pick a new delivery address for an existing order. On start it shows the order's
 * current receiver from the order-detail endpoint and loads the user's saved addresses into a
 * list. A row tap or a pick from the full address screen sets express_address_id, and every list
 * reload re-marks the row whose id matches it. The submit button then sends the order id and the
 * chosen address id; a new address added on AddressNew triggers a list reload.
 */
package com.dorredex.newmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.common.widget.NoScrollListView;
import com.dorredex.newmall.R;
import com.dorredex.newmall.adapter.AddressSetAdapter;
import com.dorredex.newmall.bean.ExpressAddressBean;
import com.dorredex.newmall.bean.OrderDetailBean;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改地址
 */
public class AddressSet extends BaseActivity{
    @BindView(R.id.listview)
    NoScrollListView listview;
    @BindView(R.id.desc)
    TextView desc;

    @BindView(R.id.xinzeng)
    Button xinzeng;
    private AddressSetAdapter adapter;
    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than replaced, and
     * notifyDataSetChanged is called after each change.
     */
    private List<ExpressAddressBean.DataBean> listBeans = new ArrayList<>();
    @BindView(R.id.dataview)
    RelativeLayout dataview;
    @BindView(R.id.dizhiname)
    TextView dizhiname;
    @BindView(R.id.dizhidesc)
    TextView dizhidesc;
    private String orders_id;
    /**
     * Starts as an empty string, not null, because the reload loop calls equals on it; empty also
     * means nothing is chosen yet, which onClick checks before submitting.
     */
    private String express_address_id="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_addressset;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // The view with id not is shown by the list whenever the adapter has no rows.
        View not = findViewById(R.id.not);
        listview.setEmptyView(not);
        View footer = LayoutInflater.from(this).inflate(R.layout.foot_view_layout, null);
        // The footer opens the full address list in selection mode, passing the current choice;
        // its result comes back under request code 2.
        footer.findViewById(R.id.chakan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddressSet.this,Address.class);
                intent.putExtra("isSelect",true);
                intent.putExtra("express_address_id",express_address_id);
                startActivityForResult(intent,2);
            }
        });
        listview.addFooterView(footer);
        desc.setText(Html.fromHtml("<font color=\"#FF530A\">修改后会影响物流时效、送货上门等服务，只能原价修改且付款后只能修改一次</font>。若因商品换仓、已发货、运费变更等原因导致修改失败，请您谅解。 "));

    }

    @Override
    protected void initData() {
        // The order id is read from the launching intent and is sent by both the order-detail
        // request and the submit request.
        orders_id = getIntent().getStringExtra("orders_id");
        adapter = new AddressSetAdapter(this, listBeans);
        listview.setAdapter(adapter);
        // A row tap records that row's id and re-marks every row by id comparison. Example: ids A,
        // B, C and a tap at position 1 set the id to B, so only B is selected; rows sharing an id
        // would all be selected.
        adapter.setOnNoticeListener(new OnNoticeListener() {
            @Override
            public void setNoticeListener(int code, int position, String data) {
                express_address_id = listBeans.get(position).getId();
                int size = listBeans.size();
                for (int i = 0;i<size;i++){
                    if(express_address_id.equals(listBeans.get(i).getId())){
                        listBeans.get(i).setSelect(true);
                    }else {
                        listBeans.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });


        getData();
        request(dataview);
    }
    /**
     * Fetches the order detail only to fill the current-address labels; nothing is shown if the
     * order has no receiver.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", orders_id);
        HttpClient.getInstance().posts("/Orders/read", map, new TradeHttpCallback<JsonBean<OrderDetailBean>>() {
            @Override
            public void onSuccess(JsonBean<OrderDetailBean> orderDetailBeanJsonBean) {
                if(orderDetailBeanJsonBean.getData().getOrders_receiver()!=null){
                    // An empty district is left out. Example: province P, city C, street S gives
                    // "P C S"; with district D it gives "P C D S".
                    if(TextUtils.isEmpty(orderDetailBeanJsonBean.getData().getOrders_receiver().getDistrict_name())) {
                        dizhidesc.setText(orderDetailBeanJsonBean.getData().getOrders_receiver().getProvince_name() + " " + orderDetailBeanJsonBean.getData().getOrders_receiver().getCity_name() + " " + orderDetailBeanJsonBean.getData().getOrders_receiver().getAddress());
                    }else {
                        dizhidesc.setText(orderDetailBeanJsonBean.getData().getOrders_receiver().getProvince_name() + " " + orderDetailBeanJsonBean.getData().getOrders_receiver().getCity_name() +" "+orderDetailBeanJsonBean.getData().getOrders_receiver().getDistrict_name() + " " + orderDetailBeanJsonBean.getData().getOrders_receiver().getAddress());
                    }
                    dizhiname.setText(orderDetailBeanJsonBean.getData().getOrders_receiver().getName() + " " + orderDetailBeanJsonBean.getData().getOrders_receiver().getTel());

                }

            }
        });
    }
    /**
     * The two handled ids are the submit button and the add-address control.
     */
    @OnClick({R.id.tianjia, R.id.xinzeng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xinzeng:

                // Submitting without a chosen address shows a prompt and sends nothing.
                if(TextUtils.isEmpty(express_address_id)){
                    ToastUtil.show("请选择修改地址");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("orders_id",orders_id);
                map.put("express_address_id",express_address_id);
                HttpClient.getInstance().posts("/OrdersReceiver/edit", map, new TradeHttpCallback<JsonBean<String>>() {
                    @Override
                    public void onSuccess(JsonBean<String> stringJsonBean) {
                        ToastUtil.show(stringJsonBean.getMsg());
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Response<JsonBean<String>> response) {
                        super.onError(response);
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }
                });
                break;
            case R.id.tianjia:
                // Request code 1 marks a return from creating an address, handled in
                // onActivityResult.
                startActivityForResult(new Intent(this, AddressNew.class),1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 only reloads the list. Code 2 first takes the id from the Serializable address
        // bean returned under "data", then reloads so that row appears selected.
        if(requestCode == 1){
            if(resultCode == RESULT_OK){
                getBaseData();
            }
        }else  if(requestCode == 2){
            if(resultCode == RESULT_OK){
                express_address_id =((ExpressAddressBean.DataBean) data.getSerializableExtra("data")).getId();
                getBaseData();
            }
        }
    }
    @Override
    protected void getBaseData() {
        super.getBaseData();
        HttpClient.getInstance().gets("/ExpressAddress/list", null, new TradeHttpCallback<JsonBean<ExpressAddressBean>>() {

            @Override
            public void onSuccess(JsonBean<ExpressAddressBean> expressAddressBeanJsonBean) {
                loadingController.dismissLoading();
                if(expressAddressBeanJsonBean !=null&& expressAddressBeanJsonBean.getData()!=null){
                    listBeans.clear();
                    listBeans.addAll(expressAddressBeanJsonBean.getData().getData());
                    int size = listBeans.size();
                    for (int i = 0;i<size;i++){
                        if(express_address_id.equals(listBeans.get(i).getId())){
                            listBeans.get(i).setSelect(true);
                        }else {
                            listBeans.get(i).setSelect(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    if(listBeans.size()==0){
                        xinzeng.setVisibility(View.GONE);
                    }else {
                        xinzeng.setVisibility(View.VISIBLE);
                    }
                }
            }


            @Override
            public void onError(Response<JsonBean<ExpressAddressBean>> response) {
                super.onError(response);
                // On failure the loading controller switches to its error state instead of showing
                // the list.
                loadingController.showError();

            }
        });
    }
}
