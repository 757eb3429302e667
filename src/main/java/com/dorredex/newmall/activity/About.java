/*
 * Login-only screen with three entries: privacy policy, user agreement and business license. A tap
 * posts the matching type key to /Cfg/read and opens Web with the returned string and a title that
 * matches the entry.
 */
package com.dorredex.newmall.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.newmall.R;

import java.util.HashMap;
import java.util.Map;

public class About extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    protected void initData() {


    }

    @OnClick({R.id.yinsizhengce, R.id.yonghuxieyi, R.id.zhizhao})
    public void onClick(View view){
        if(view.getId()==R.id.yinsizhengce){
            getXieYiData("privacy","隐私政策");
        }else if(view.getId()==R.id.yonghuxieyi){
            getXieYiData("agreement","用户协议");
        }else if(view.getId()==R.id.zhizhao){
            getXieYiData("business_license","营业执照");
        }
    }

    /**
     * Shows a loading dialog while the request runs. On success the response's string payload
     * becomes the third argument of Web.startWebActivity, with an empty fourth. onError is not
     * overridden here, so TradeHttpCallback handles failures.
     */
    private void getXieYiData(String type,String title) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        HttpClient.getInstance().posts("/Cfg/read", map, new TradeHttpCallback<JsonBean<String>>() {
            @Override
            public void onSuccess(JsonBean<String> data) {
                Web.startWebActivity(About.this,title,data.getData(),"");
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });

    }


    @Override
    protected boolean isNeedLogin() {
        return true;
    }

}
