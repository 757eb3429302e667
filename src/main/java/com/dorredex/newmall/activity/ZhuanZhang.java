/*
 * Transfer form activity. On start it shows the cached user's phone and makes two requests: trade
 * page data (price, balance, and an amount shown in salemome) and member info. Once page data
 * arrives, an input filter built from the balance is installed on the quantity field, and each
 * edit shows quantity times price. The submit button checks that the recipient ID and quantity are
 * filled. It then posts a trade whose payment type comes from the checked radio button, and on
 * success it posts an EventBus event, shows the server message and finishes.
 */
package com.dorredex.newmall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import com.dorredex.common.utils.UserUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.bean.ChuShouBean;
import com.dorredex.newmall.bean.MemberInfoBean;
import com.dorredex.newmall.utils.EditInputFilter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ZhuanZhang extends BaseActivity {

    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.total_money)
    TextView total_money;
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
    @BindView(R.id.youid)
    EditText youid;
    @BindView(R.id.mobile_phone)
    TextView mobile_phone;
    /**
     * Holds the trade page data from getData. It stays null until that request succeeds, and the
     * quantity watcher does nothing while it is null.
     */
    ChuShouBean alldata;

    @Override
    protected void initView(Bundle savedInstanceState, @Nullable Bundle extras) {
        // This view's text is sent back as mobile_phone in the trade request, so the request
        // carries whatever phone is shown here.
        mobile_phone.setText(UserUtil.getUserBean().getMobile_phone());
        num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text typed before getData returns leaves the total unchanged; the total is only
                // recomputed on the next edit.
                if (null == alldata) {
                    return;
                }
                if (TextUtils.isEmpty(s.toString())){
                    total_money.setText("");
                } else {
                    // Shows the product of the typed quantity and the loaded price from Arith.mul;
                    // for example, quantity 3 at price 2.5 gives 7.5.
                    total_money.setText(Arith.mul(s.toString(), alldata.getPrice()));
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Makes two separate requests: page data that drives the form, and member info that
        // decides whether the third payment option is offered.
        getData();
        getShouKuan();
    }

    private void getShouKuan() {
        HttpClient.getInstance().posts("/api/member/memberInfo", null, new TradeHttpCallback<JsonBean<MemberInfoBean>>() {
            @Override
            public void onSuccess(JsonBean<MemberInfoBean> bean) {
                // Hides btn3 when the member's truename is empty; nothing here makes it visible
                // again.
                if (TextUtils.isEmpty(bean.getData().getTruename())) {
                    btn3.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.shouquan)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shouquan:
                // Only emptiness is checked; each failure shows a toast and returns before any
                // request is built.
                if (TextUtils.isEmpty(youid.getText().toString())) {
                    ToastUtil.show("请输入对方ID");
                    return;
                }
                if (TextUtils.isEmpty(num.getText().toString())) {
                    ToastUtil.show("请输入转账数量");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                // Uses the same buytradetype value as the page-data request in getData.
                map.put("buytradetype", "2");
                // Maps the checked button to paytype: btn1 sends "2", btn2 sends "1", btn3 sends
                // "3". If none is checked, the map gets no paytype entry.
                if (btn1.isChecked()) {
                    map.put("paytype", "2");
                } else if (btn2.isChecked()) {
                    map.put("paytype", "1");
                } else if (btn3.isChecked()) {
                    map.put("paytype", "3");
                }
                map.put("username", youid.getText().toString());
                map.put("buynum", num.getText().toString());
                map.put("mobile_phone", mobile_phone.getText().toString());
                HttpClient.getInstance().posts("/api/trade/buytrade", map, new TradeHttpCallback<JsonBean<List<String>>>() {
                    @Override
                    public void onSuccess(JsonBean<List<String>> bean) {
                        // EventBus subscribers receive the CHUSHOU event before the server message
                        // is toasted and the activity closes.
                        EventBus.getDefault().post(new MessageEvent<>(Constants.CHUSHOU));
                        ToastUtil.show(bean.getMsg());
                        finish();
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }
                });
                break;
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("buytradetype", "2");
        HttpClient.getInstance().posts("/api/trade/buyTradePage", map, new TradeHttpCallback<JsonBean<ChuShouBean>>() {
            @Override
            public void onSuccess(JsonBean<ChuShouBean> bean) {
                // Stored first so the quantity watcher can start computing totals.
                alldata = bean.getData();
                // The filter is built from the balance string, and setFilters replaces any filters
                // the field had before.
                InputFilter[] filters = {new EditInputFilter(bean.getData().getBalance())};
                num.setFilters(filters);
                salemome.setText(bean.getData().getSalemome());
                balance.setText(bean.getData().getBalance());
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuanzhang;
    }
}
