/*
 * Shows a support screen that requests system info from the server with no parameters and loads
 * the two image addresses in the reply into two rounded image views. The image fields come from
 * @BindView, and the request shows a loading dialog while it runs.
 */
package com.dorredex.newmall.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.utils.GlideUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.KeFuBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class KeFu extends BaseActivity {
    @BindView(R.id.style_icon)
    RoundedImageView style_icon;
    @BindView(R.id.wechat_icon)
    RoundedImageView wechat_icon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kefu;
    }





    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {

        HttpClient.getInstance().posts("/api/login/system_info", null,
                new TradeHttpCallback<JsonBean<KeFuBean>>() {
                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }

                    @Override
                    public void onSuccess(JsonBean<KeFuBean> result) {
                        // Both images come from the same reply object; each GlideUtil call takes
                        // this activity as context, then the address, then the target view.
                        GlideUtil.showImg(KeFu.this,result.getData().getWechat_icon(),wechat_icon);
                        GlideUtil.showImg(KeFu.this,result.getData().getStyle_icon(),style_icon);
                    }
                });
    }
}
