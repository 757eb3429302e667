/*
 * Edits the member's payout details. On start it loads member info and shows the Alipay and WeChat
 * receipt-code images, the real name and the bank fields. Tapping either image opens a crop
 * picker, and the returned url replaces the stored code and the shown image. Loading, picking and
 * submitting all share the two code url fields. Submit refuses to post until both are set, then
 * saves the profile and closes the screen.
 */
package com.dorredex.newmall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.interfaces.OnUpdateImgListener;
import com.dorredex.common.utils.GlideUtil;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.common.utils.UpdateImageUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.MemberInfoBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShouKuan extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shoukuan;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * The request has no parameters. Each code url is kept only when it is non-empty, so an empty
     * server value leaves the field unset and submit will ask for an upload.
     */
    private void getData() {
        HttpClient.getInstance().posts("/api/member/memberInfo", null, new
                TradeHttpCallback<JsonBean<MemberInfoBean>>() {
                    @Override
                    public void onSuccess(JsonBean<MemberInfoBean> responseInfo) {
                        if (!TextUtils.isEmpty(responseInfo.getData().getAlipay_code())) {
                            alipay_code = responseInfo.getData().getAlipay_code();
                            GlideUtil.showImg(ShouKuan.this, alipay_code, img);
                        }
                        if (!TextUtils.isEmpty(responseInfo.getData().getWechat_code())) {
                            wechat_code = responseInfo.getData().getWechat_code();
                            GlideUtil.showImg(ShouKuan.this, wechat_code, img1);
                        }
                        // A known real name is shown and locked; with none, the user may type one.
                        if (!TextUtils.isEmpty(responseInfo.getData().getTruename())) {
                            truename.setText(responseInfo.getData().getTruename());
                            truename.setEnabled(false);
                        }
                        // The bank fields are written without an emptiness check, unlike the three
                        // values above.
                        bank_number.setText(responseInfo.getData().getBank_number());
                        bank_name.setText(responseInfo.getData().getBank_name());

                    }
                });
    }

    @BindView(R.id.bank_name)
    EditText bank_name;
    @BindView(R.id.bank_number)
    EditText bank_number;
    @BindView(R.id.truename)
    EditText truename;
    @BindView(R.id.img)
    RoundedImageView img;
    @BindView(R.id.img1)
    RoundedImageView img1;

    /**
     * Both start null and are set by the load or a picker result. TextUtils.isEmpty treats null as
     * empty, so submit blocks until each one has a value.
     */
    private String alipay_code;
    private String wechat_code;

    @OnClick({R.id.img, R.id.img1, R.id.tijiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                // The picker receives the "other" tag as is, and only the url from its onSuccess
                // is stored.
                UpdateImageUtil.getInstance().startSelectorWithCrop(ShouKuan.this, "other", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String url, File file) {
                        alipay_code = url;
                        GlideUtil.showImg(ShouKuan.this, url, img);
                    }
                });
                break;
            case R.id.img1:
                UpdateImageUtil.getInstance().startSelectorWithCrop(ShouKuan.this, "other", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String url, File file) {
                        wechat_code = url;
                        GlideUtil.showImg(ShouKuan.this, url, img1);
                    }
                });
                break;
            case R.id.tijiao:
                // Only the two code urls are required; the name and bank fields are sent even when
                // blank.
                if (TextUtils.isEmpty(alipay_code)) {
                    ToastUtil.show("请上传支付宝收款码");
                    return;
                }
                if (TextUtils.isEmpty(wechat_code)) {
                    ToastUtil.show("请上传微信收款码");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("truename", truename.getText().toString());
                params.put("alipay_code", alipay_code);
                params.put("wechat_code", wechat_code);
                params.put("bank_name", bank_name.getText().toString());
                params.put("bank_number", bank_number.getText().toString());
                HttpClient.getInstance()
                        .posts("/api/member/saveprofile", params, new TradeHttpCallback<JsonBean<List<String>>>() {
                            @Override
                            public boolean showLoadingDialog() {

                                return true;
                            }

                            @Override
                            public void onSuccess(JsonBean<List<String>> responseInfo) {
                                // Shows the server message, then closes the screen.
                                ToastUtil.show(responseInfo.getMsg());
                                finish();
                            }
                        });
                break;
        }
    }
}
