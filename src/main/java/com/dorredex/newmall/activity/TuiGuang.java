/*
 * Requests the user's QR data from /api/member/qrCode once the screen loads, draws a 600-pixel QR
 * code from the returned URL into iv_qr and shows the returned username after a label. The bitmap
 * is kept in a field so onDestroy can recycle it.
 */
package com.dorredex.newmall.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.king.zxing.util.CodeUtils;
import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.QRBean;

public class TuiGuang extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuiguang;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
    }

    @BindView(R.id.iv_qr)
    ImageView iv_qr;

    @Override
    protected void initData() {
        getData();
    }

    @BindView(R.id.username)
    TextView username;

    private void getData() {
        // The request sends no parameters, and returning true from showLoadingDialog asks the
        // callback to show a loading dialog while the request is pending.
        HttpClient.getInstance().posts("/api/member/qrCode", null, new TradeHttpCallback<JsonBean<QRBean>>() {
            @Override
            public void onSuccess(JsonBean<QRBean> data) {
                // 600 is the side length of the square QR bitmap in pixels.
                bitmap = CodeUtils.createQRCode(data.getData().getUrl(), 600);
                Glide.with(TuiGuang.this).load(bitmap).into(iv_qr);

                username.setText("邀请码：" + data.getData().getUsername());
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }

    private Bitmap bitmap;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bitmap stays null if the request never succeeded, and the isRecycled check prevents a
        // second recycle.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
