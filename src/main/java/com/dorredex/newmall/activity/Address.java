/*
 * Lists the user's shipping addresses fetched from /ExpressAddress/list into a list shared with
 * AddressAdapter. With the isSelect extra, tapping an entry returns it to the caller as the "data"
 * result. Otherwise the tap opens AddressNew to edit that entry. New addresses start from the
 * bottom button or from the empty view's link. Every launch of AddressNew uses request code 1, and
 * a RESULT_OK back reloads the list.
 */
package com.dorredex.newmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.newmall.R;
import com.dorredex.newmall.adapter.AddressAdapter;
import com.dorredex.newmall.bean.ExpressAddressBean;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 收货地址
 * ================================================
 */
public class Address extends BaseActivity {
    @BindView(R.id.dataview)
    RelativeLayout dataview;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.xinzeng)
    Button xinzeng;
    /**
     * The adapter holds this same list instance, so getBaseData refills it in place with clear and
     * addAll rather than replacing it; notifyDataSetChanged then shows the new rows.
     */
    private List<ExpressAddressBean.DataBean> listBeans=new ArrayList<>();
    private AddressAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // The view with id not becomes the list's empty view; its descText1 link opens AddressNew
        // with request code 1, the same as the add button, so a save from there also reloads the
        // list.
        View view = findViewById(R.id.not);
        TextView addLink = view.findViewById(R.id.descText1);
        addLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Address.this, AddressNew.class);
                startActivityForResult(intent, 1);
            }
        });
        listview.setEmptyView(view);
    }

    @Override
    protected void initData() {
        // isSelect is false when the caller gave no extra, which puts every tap into edit mode.
        boolean isSelect=getIntent().getBooleanExtra("isSelect",false);
        String id = getIntent().getStringExtra("express_address_id");
        adapter=new AddressAdapter(this,listBeans);
        // The id is handed to the adapter only when the caller passed a non-empty
        // express_address_id.
        if(!TextUtils.isEmpty(id)){
            adapter.setId(id);
        }
        listview.setAdapter(adapter);
        adapter.setOnNoticeListener(new OnNoticeListener() {
            @Override
            public void setNoticeListener(int code, int position, String content) {
                // Listener code 0 in select mode returns the tapped entry, and position is its list
                // index. Every other case opens the entry for editing with request code 1.
                if(code==0&&isSelect){
                    Intent intent = new Intent();
                    intent.putExtra("data", listBeans.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }else{
                    Intent intent = new Intent(Address.this, AddressNew.class);
                    intent.putExtra("data", listBeans.get(position));
                    startActivityForResult(intent, 1);
                }
            }
        });
        request(dataview);
    }





    @OnClick(R.id.xinzeng)
    public void onClick(View view){
        if(view.getId()==R.id.xinzeng){
            Intent intent = new Intent(this, AddressNew.class);
            startActivityForResult(intent,1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads; AddressNew returns RESULT_OK after insert,
        // edit and delete, so backing out of it leaves the list unchanged.
        if(requestCode==1&&resultCode==RESULT_OK){
            getBaseData();
        }
    }

    @Override
    protected void getBaseData() {
        super.getBaseData();
        //加载数据
        HttpClient.getInstance().gets("/ExpressAddress/list", null, new TradeHttpCallback<JsonBean<ExpressAddressBean>>() {
            @Override
            public void onSuccess(JsonBean<ExpressAddressBean> data) {
                loadingController.dismissLoading();
                // A null body or payload returns early and keeps the old rows; loading was already
                // dismissed above.
                if(data==null||data.getData()==null){
                    return;
                }
                listBeans.clear();
                listBeans.addAll(data.getData().getData());
                adapter.notifyDataSetChanged();
                // An empty list hides the add button, which leaves the empty view's link as the
                // way to add; one or more rows bring the button back.
                if(listBeans.size()==0){
                    xinzeng.setVisibility(View.GONE);
                }else{
                    xinzeng.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response<JsonBean<ExpressAddressBean>> response) {
                super.onError(response);
                // A failed request switches the base class's loadingController to its error state,
                // and the current rows stay in place.
                loadingController.showError();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

}
