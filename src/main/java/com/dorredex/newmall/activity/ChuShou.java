/*
 * Shows one trade record, chosen by the id intent extra, and lets the user submit a quantity and a
 * payment type for it. initData reads the id. getData then loads the record into alldata, caps the
 * quantity field and fills the labels, while getShouKuan hides the third payment option when
 * member details are incomplete. The quantity watcher multiplies the typed amount by alldata's
 * price, so it does nothing until getData has returned. Submitting posts to /api/trade/buytrade,
 * sends Constants.CHUSHOU on EventBus, opens JiaoYiList and closes this screen.
 */
package com.dorredex.newmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorredex.common.Constants;
import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.bean.MessageEvent;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.utils.Arith;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.ChuShouBean;
import com.dorredex.newmall.bean.MemberInfoBean;
import com.dorredex.newmall.utils.EditInputFilter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChuShou extends BaseActivity {
    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.total_money)
    TextView total_money;
    @BindView(R.id.mobile_phone)
    TextView mobile_phone;
    @BindView(R.id.salemome)
    TextView salemome;
    @BindView(R.id.btn1)
    RadioButton btn1;
    @BindView(R.id.btn2)
    RadioButton btn2;
    @BindView(R.id.btn3)
    RadioButton btn3;
    @BindView(R.id.balance)
    TextView balance;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // alldata arrives asynchronously, so typing before getData succeeds leaves
                // total_money unchanged.
                if (alldata == null)
                    return;
                // An empty field clears the total instead of passing an empty string to Arith.mul.
                if (TextUtils.isEmpty(s.toString())) {
                    total_money.setText("");
                } else {
                    total_money.setText(Arith.mul(s.toString(), alldata.getPrice()));
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chushou;
    }

    /**
     * Trade id from the launching intent, sent as id by both getData and the submit request. It is
     * null when the extra is absent.
     */
    private String myid;

    @Override
    protected void initData() {
        myid = getIntent().getStringExtra("id");
        getData();
        getShouKuan();
    }

    private void getShouKuan() {
        // Posts with no parameters. If truename, bank_name or bank_number is empty, btn3 is
        // hidden, and nothing here shows it again. If the request fails, btn3 stays visible.
        HttpClient.getInstance().posts("/api/member/memberInfo", null, new TradeHttpCallback<JsonBean<MemberInfoBean>>() {
            @Override
            public void onSuccess(JsonBean<MemberInfoBean> bean) {
                if (TextUtils.isEmpty(bean.getData().getTruename()) || TextUtils.isEmpty(bean.getData().getBank_name()) || TextUtils.isEmpty(bean.getData().getBank_number())) {
                    btn3.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.shouquan})
    public void onClick(View v) {
        switch (v.getId()) {
            //授权
            case R.id.shouquan:
                if (TextUtils.isEmpty(num.getText().toString())) {
                    ToastUtil.show("请输入交易数量");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("id", myid);
                // btn1 sends paytype 2, btn2 sends 1 and btn3 sends 3. If no button is checked,
                // the paytype key is left out.
                if (btn1.isChecked()) {
                    map.put("paytype", "2");
                } else if (btn2.isChecked()) {
                    map.put("paytype", "1");
                } else if (btn3.isChecked()) {
                    map.put("paytype", "3");
                }
                // The phone number is read from the label that getData fills, so it is empty if
                // that request has not succeeded.
                map.put("mobile_phone", mobile_phone.getText().toString());
                map.put("buynum", num.getText().toString());
                HttpClient.getInstance().posts("/api/trade/buytrade", map, new TradeHttpCallback<JsonBean<List<String>>>() {
                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }

                    @Override
                    public void onSuccess(JsonBean<List<String>> bean) {
                        // EventBus subscribers receive CHUSHOU before this screen opens JiaoYiList
                        // with index 1 and finishes.
                        EventBus.getDefault().post(new MessageEvent<>(Constants.CHUSHOU));
                        ToastUtil.show(bean.getMsg());
                        Intent intent = new Intent(ChuShou.this, JiaoYiList.class);
                        intent.putExtra("index", 1);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
        }
    }

    /**
     * Null until getData's response arrives. The quantity watcher reads its price.
     */
    ChuShouBean alldata;

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", myid);
        HttpClient.getInstance().posts("/api/trade/buyTradePage", map, new TradeHttpCallback<JsonBean<ChuShouBean>>() {
            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(JsonBean<ChuShouBean> bean) {
                alldata = bean.getData();
                // setFilters replaces any earlier filters. The filter is built from the record's
                // num, the same value the hint shows as the maximum.
                InputFilter[] filter = {new EditInputFilter(bean.getData().getNum())};
                num.setFilters(filter);
                num.setHint("请输入交易数量，最大可交易" + bean.getData().getNum() + "积分");
                mobile_phone.setText(bean.getData().getMobile_phone());
                salemome.setText(bean.getData().getSalemome());
                balance.setText(bean.getData().getBalance());
            }
        });
    }
}
