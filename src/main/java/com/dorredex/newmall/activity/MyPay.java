/*
 * Runs the checkout screen for one or more unpaid orders, named by the multiple_orders_id extra.
 * initData reads that id and calls getData, which loads the confirmation data, starts the
 * countdown, animates the final price and adds one radio item for each payment channel the server
 * enables. The pay button calls pay, which reads the checked item in rg_pay and calls getPay;
 * getPay asks the server for payment parameters and hands them to the WeChat or Alipay helper. The
 * shared flag isPayResult is cleared when those parameters arrive and set again by
 * mPayResultListener. onResume uses that flag to catch a return with no result and send the user
 * to the order list. Back and title actions open a confirmation dialog instead of closing at once.
 */
package com.dorredex.newmall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.dorredex.common.Constants;
import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.bean.MessageEvent;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.common.utils.ClickUtils;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.newmall.R;
import com.dorredex.newmall.ali.AliPay;
import com.dorredex.newmall.bean.MyPayBean;
import com.dorredex.newmall.bean.PayBean;
import com.dorredex.newmall.pop.BankPop;
import com.dorredex.newmall.view.AllDialog;
import com.dorredex.newmall.view.TimerTextView;
import com.dorredex.newmall.view.number.CountView;
import com.dorredex.newmall.wx.WxPay;
import com.dorredex.newmall.wx.bean.GoPayBean;
import com.dorredex.newmall.wx.interfaces.PayResultListener;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

public class MyPay extends BaseActivity {


    @BindView(R.id.tv_pay_time)
    TimerTextView tvPayTime;
    @BindView(R.id.price)
    CountView price;
    @BindView(R.id.yinhangka)
    TextView yinhangka;
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    /**
     * Payment rows added by getData; each stays null until its channel is enabled, so a repeated
     * getData call cannot add a second copy.
     */
    View wechatItem, aliItem;
    /**
     * JSON array text of order ids, such as ["15","16"]; it is sent as is to both endpoints and
     * parsed again after a successful payment.
     */
    String multiple_orders_id;
    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

        // When the countdown runs out, the screen closes without asking the user.
        tvPayTime.setTimeViewListener(new TimerTextView.OnTimeViewListener() {
            @Override
            public void onTimeStart() {
            }

            @Override
            public void onTimeEnd() {
                finish();

            }
        });
    }

    @Override
    protected void initData() {
        multiple_orders_id = getIntent().getStringExtra("multiple_orders_id");
        // Resets the timer before getData supplies the server's remaining time, so a zero or empty
        // value leaves the timer in this reset state.
        tvPayTime.initTime();

        getData();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // The 150 ms delay gives the payment callback a chance to run first. If neither callback
        // has set isPayResult back to true by then, the user is sent to the order list.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // isPayResult starts as true, so a normal resume before any payment attempt does
                // nothing here.
                if(!isPayResult){
                    Intent intent1 = new Intent(MyPay.this, Order.class);
                    // CLEAR_TOP removes every activity above an existing Order in the task, so
                    // this screen does not stay under the list.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent1.putExtra("index", 0);
                    startActivity(intent1);
                    finish();
                }

            }
        }, 150);
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("multiple_orders_id", multiple_orders_id);
        HttpClient.getInstance().gets("/UnPaidOrdersPage/payConfirm", map, new TradeHttpCallback<JsonBean<MyPayBean>>() {
            @Override
            public void onError(Response<JsonBean<MyPayBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(JsonBean<MyPayBean> data) {
                // The countdown starts only when the value is non-empty and positive. For example,
                // "600" leads to startTime(600), while "0" or "" keeps the timer as initData reset
                // it.
                if(!TextUtils.isEmpty(data.getData().getInvalid_time()) && Integer.valueOf(data.getData().getInvalid_time()) > 0){
                    tvPayTime.startTime(Integer.valueOf(data.getData().getInvalid_time()));
                }

                // The count runs on the parsed float, and at the end the unparsed string is
                // written back. For example, "12.50" animates toward 12.5f and then shows "12.50"
                // again.
                price.setOnEnd(new CountView.EndListener() {
                    @Override
                    public void onEndFinish() {
                        price.setText(data.getData().getPrice_final());
                    }
                });
                price.withNumber(Float.parseFloat(data.getData().getPrice_final())).start();

                // Each channel row is added only when the server enables it and it has not been
                // added yet.
                if(data.getData().getWxpay().isStatus() && wechatItem == null){
                    wechatItem = LayoutInflater.from(MyPay.this).inflate(R.layout.item_wechat_pay,null);
                    wechatItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rg_pay.check(R.id.rb_wechat);
                        }
                    });
                    rg_pay.addView(wechatItem,RadioGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(MyPay.this,51));
                    // WeChat is checked by default when it is offered. The Alipay row below is
                    // added unchecked, so if WeChat is disabled, nothing is checked and pay does
                    // nothing until the user picks a row.
                    rg_pay.check(R.id.rb_wechat);

                }
                if(data.getData().getAlipay().isStatus() && aliItem == null){
                    aliItem = LayoutInflater.from(MyPay.this).inflate(R.layout.item_ali_pay,null);
                    aliItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rg_pay.check(R.id.rb_alipay);
                        }
                    });
                    rg_pay.addView(aliItem,RadioGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(MyPay.this,51));
                }


            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }

    @Override
    protected void onTitleListener(View v, int type, String title) {
        // Title action type 2 shares the back-press path, so both show the abandon-payment dialog.
        if (type == 2) {
            show();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mypay;
    }

    @Override
    protected boolean isNeedLogin() {
        return true;
    }

    @Override
    public void onBackPressed() {
        show();
    }

    /**
     * Asks the user to confirm leaving the payment screen; only a listener type of 1 closes it,
     * and any other type leaves the screen open.
     */
    private void show() {
        AllDialog dialog = new AllDialog(MyPay.this, "温馨提示", "确定放弃支付？未完成支付的订单会为你保留20分钟，可在“我的待付款订单中”再次支付");
        dialog.setItemListener(new OnNoticeListener() {
            @Override
            public void setNoticeListener(int type, int pos, String msg) {
                if (1 == type) {
                    finish();
                }

            }
        });
        dialog.show();
        // The button labels are set after show() and replace whatever labels AllDialog gives them.
        dialog.getOk().setText("继续支付");
        dialog.getQuxiao().setText("放弃支付");
    }

    /**
     * Every bound id calls this handler; the binding class filters out repeat clicks before they
     * reach it.
     */
    @OnClick({R.id.yinhangka, R.id.bankview, R.id.zhifu})
    public void onClick(View view) {
        int id = view.getId();
        
        if (id == R.id.yinhangka) {
            startActivity(new Intent(this, BankList.class));

        } else if (id == R.id.bankview) {
            new BankPop(this).showPopupWindow();

        } else if (id == R.id.zhifu) {
            // pay runs only when ClickUtils.isFastClick() returns true; otherwise the press is
            // ignored.
            if (!ClickUtils.isFastClick()) return;
            pay();

        }
    }

    private void pay() {
        // The checked radio id picks pay_type: "1" for WeChat, sent only if the app is installed,
        // and "2" for Alipay. If no row is checked, no request is sent.
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wechat) {
            if (isWeixinAvilible(this)) {
                getPay("1");
            } else {
                ToastUtil.show("您未安装微信");
            }
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_alipay) {
            getPay("2");
        }

    }

    /**
     * Set to false in getPay just before an external payment starts, and back to true by either
     * listener callback; onResume reads it.
     */
    boolean isPayResult = true;

    private void getPay(final String pay_type) {
        Map<String, String> map = new HashMap<>();
        map.put("pay_type", pay_type);
        map.put("multiple_orders_id", multiple_orders_id);
        HttpClient.getInstance().posts("/UnPaidOrders/pay", map, new TradeHttpCallback<JsonBean<PayBean>>() {
            @Override
            public void onError(Response<JsonBean<PayBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(JsonBean<PayBean> bean) {

                // Cleared before control leaves for the payment app, so that a resume without a
                // callback can be detected in onResume.
                isPayResult = false;
                if ("1".equals(pay_type)) {
                    // Copies the server's signed fields into the shape that WxPay.pay takes.
                    GoPayBean goPayBean = new GoPayBean();
                    goPayBean.appid = bean.getData().appid;
                    goPayBean.partnerid = bean.getData().partnerid;
                    goPayBean.prepayid = bean.getData().prepayid;

                    goPayBean.timestamp = bean.getData().timestamp;
                    goPayBean.noncestr = bean.getData().noncestr;
                    goPayBean.packages = bean.getData().packages;
                    goPayBean.sign = bean.getData().sign;

                    WxPay.getInstance(MyPay.this).pay(goPayBean, mPayResultListener);
                } else if ("2".equals(pay_type)) {
                    AliPay.getInstance(MyPay.this).pay("data.alipay_info", mPayResultListener);
                }
                
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }

    /**
     * Shared by both channels. Either outcome sets isPayResult to true first, so the delayed check
     * in onResume does not redirect a second time.
     */
    PayResultListener mPayResultListener = new PayResultListener() {
        @Override
        public void onSuccess(String result) {
            isPayResult = true;
            // Posts ORDER events for indexes 0, 1 and 2 plus one PAY event, so that screens
            // subscribed to them can refresh.
            EventBus.getDefault().post(new MessageEvent<>(Constants.ORDER, 0));
            EventBus.getDefault().post(new MessageEvent<>(Constants.ORDER, 1));
            EventBus.getDefault().post(new MessageEvent<>(Constants.ORDER, 2));
            EventBus.getDefault().post(new MessageEvent<>(Constants.PAY));
            // Only the first id is passed on. For ["15","16"], PayOk receives id "15", and an
            // empty array adds no extra.
            JSONArray array = new Gson().fromJson(multiple_orders_id, JSONArray.class);
            Intent intent = new Intent(MyPay.this, PayOk.class);
            if (array != null&&array.size()>0) {
                intent.putExtra("id", array.get(0).toString());
            }
            startActivity(intent);
            finish();
        }

        @Override
        public void onFail(String errMsg) {
            isPayResult = true;
            ToastUtil.show(errMsg);
            Intent intent = new Intent(MyPay.this, Order.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // On failure the order list opens at index 1, not the index 0 used by the onResume
            // redirect.
            intent.putExtra("index", 1);
            startActivity(intent);
            finish();

        }
    };

    /**
     * 判断微信是否可用
     */
    private boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        // A null list is treated as not installed; otherwise the check returns true on the first
        // package whose name matches.
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view field may already be null at this point, so it is checked before the timer is
        // reset.
        if(tvPayTime != null){
            tvPayTime.initTime();
        }
    }
}
