/*
 * Runs a withdrawal form. initData sends two independent requests: one fetches the balance, note
 * and fee settings, and the other checks whether any payout account is set. With no account set, a
 * hint and a dialog lead to ShouKuan. As the amount is typed, the expected credited amount is
 * worked out from the fee, either a percentage or a fixed amount. Submit checks the amount and the
 * chosen method, posts the request, and closes the screen on success.
 */
package com.dorredex.newmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.common.utils.Arith;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.MemberInfoBean;
import com.dorredex.newmall.bean.TiXianBean;
import com.dorredex.newmall.view.AllDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TiXian extends BaseActivity {

    @BindView(R.id.wanshan)
    TextView wanshan;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.shouxufei)
    TextView shouxufei;

    @BindView(R.id.daozhang)
    TextView tv_amount;
    @BindView(R.id.memo)
    TextView memo;
    @BindView(R.id.btn1)
    RadioButton btn1;
    @BindView(R.id.btn2)
    RadioButton btn2;
    @BindView(R.id.btn3)
    RadioButton btn3;
    @BindView(R.id.pass)
    EditText pass;
    /**
     * Stays null until getData succeeds. Until then the watcher does nothing, so text typed
     * earlier only shows a result after the next edit.
     */
    TiXianBean mydata;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tixian;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mydata==null)  return;
                String money = s.toString();
                String yuchi;
                // Clearing the field clears the estimate.
                if (TextUtils.isEmpty(money)) {
                    tv_amount.setText("");
                    return;
                }
                // Only the exact string "false" selects percentage mode, and any other value, null
                // included, takes the fixed-fee branch. Example: amount 100 with tax 2 gives 100 -
                // 100 × 0.02 = 98.
                if ("false".equals(mydata.getTaxType())){//百分比
                    double zhekou = Arith.sub(money, Arith.mul(money, Arith.divtostring(mydata.getTax(), "100", 6)));
                    yuchi = "预计到账：" + Arith.formats(zhekou, 6);
                    tv_amount.setText(yuchi);
                }else{
                    // A fixed fee is subtracted and the result floored at zero: amount 5 with fee
                    // 10 shows 0.
                    double afterdiscount = Arith.sub(money,mydata.getTax());
                    if (afterdiscount<0)  afterdiscount=0;
                    yuchi = "预计到账：" + Arith.formats(afterdiscount, 6);
                    tv_amount.setText(yuchi);
                }
            }
        });
    }
    @Override
    protected void initData() {
        // The two requests are not ordered, and each updates its own views when it returns.
        getData();
        getIsShouKun();
    }

    //判端是否设置了收款方式
    private void getIsShouKun(){
        HttpClient.getInstance().posts("/api/member/memberInfo", null, new TradeHttpCallback<JsonBean<MemberInfoBean>>() {
            @Override
            public void onSuccess(JsonBean<MemberInfoBean> bean) {
                // The prompt appears only when bank number, Alipay code and WeChat code are all
                // empty. Any one of them set hides the hint.
                if (TextUtils.isEmpty(bean.getData().getBank_number()) && TextUtils.isEmpty(bean.getData().getAlipay_code()) && TextUtils.isEmpty(bean.getData().getWechat_code())   ) {
                    wanshan.setVisibility(View.VISIBLE);

                    AllDialog dialog =  new AllDialog(TiXian.this,"请完善收款信息？");
                    dialog.setItemListener(new OnNoticeListener() {
                        @Override
                        public void setNoticeListener(int code, int which, String msg) {
                            // Only dialog code 0 opens ShouKuan, and any other code just lets the
                            // dialog go.
                            if (code == 0) {
                                Intent intent = new Intent(TiXian.this, ShouKuan.class);
                                startActivity(intent);
                            }
                        }
                    });
                    dialog.show();
                } else {
                    wanshan.setVisibility(View.GONE);
                }
            }
        });
    }
    @OnClick({R.id.wanshan, R.id.shouquan, R.id.wangji})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wanshan:
                startActivity(new Intent(TiXian.this, ShouKuan.class));
                break;
            case R.id.shouquan:
                // Here only an empty amount and an unchecked method block submission. The password
                // is sent as typed.
                if (TextUtils.isEmpty(et_money.getText().toString())){
                    ToastUtil.show("输入提现金额");
                    return;
                }
                if (!btn1.isChecked() && !btn2.isChecked() && !btn3.isChecked()){
                    ToastUtil.show("请选择收款方式");
                    return;
                }
                Map<String, String> param = new HashMap<>();
                param.put("sheet", "bank1");
                param.put("tixian_money", et_money.getText().toString());
                param.put("confirm_pass2",pass.getText().toString());
                // btn1 maps to wechat, btn2 to alipay and btn3 to bank. If more than one were
                // checked, the first in this order would win.
                if (btn1.isChecked()){
                    param.put("tixian_type","wechat");//银行卡 bank  微信 wechat 支付宝  alipay
                }else if (btn2.isChecked()){
                    param.put("tixian_type","alipay");//银行卡 bank  微信 wechat 支付宝  alipay
                }else if (btn3.isChecked()){
                    param.put("tixian_type","bank");//银行卡 bank  微信 wechat 支付宝  alipay
                }
                HttpClient.getInstance().posts("/api/finance/withdrawsave", param, new TradeHttpCallback<JsonBean<List<String>>>() {
                    @Override
                    public void onSuccess(JsonBean<List<String>> bean) {
                        ToastUtil.show(bean.getMsg());
                        // The screen closes only from onSuccess, so it stays open when the request
                        // does not succeed.
                        finish();
                    }
                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }
                });
                break;

            case R.id.wangji:
                startActivity(new Intent(TiXian.this, SetPassPay.class));

                break;
        }
    }
    private void getData() {
        Map<String, String> param = new HashMap<>();
        param.put("sheet", "bank1");
        HttpClient.getInstance().posts("/api/finance/withdraw", param, new TradeHttpCallback<JsonBean<TiXianBean>>() {
            @Override
            public void onSuccess(JsonBean<TiXianBean> bean) {
                mydata = bean.getData();
                // Balance and memo are shown exactly as the server sends them.
                balance.setText(bean.getData().getBalance());
                memo.setText(bean.getData().getMemo());
                // Percentage mode adds a "%" to the fee label, matching the branch test in the
                // text watcher.
                if ("false".equals(bean.getData().getTaxType())) {
                    shouxufei.setText("手续费" + bean.getData().getTax() + "%");
                } else {
                    shouxufei.setText("手续费" + bean.getData().getTax());
                }
            }
            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }
}
