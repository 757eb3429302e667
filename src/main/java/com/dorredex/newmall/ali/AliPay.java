/*
 * Runs an SDK payment on a background thread and hands the outcome to a PayResultListener through
 * mHandler. getInstance keeps one shared AliPay and swaps in the latest Context; pay stores the
 * listener, calls PayTask.payV2 on a new thread and posts the result map as an SDK_PAY_FLAG
 * message. handleMessage wraps the map in PayResult and calls onSuccess or onFail with its memo.
 */
package com.dorredex.newmall.ali;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.dorredex.newmall.wx.interfaces.PayResultListener;

import java.util.Map;

public class AliPay {
    private Context mContext;

    private static final int SDK_PAY_FLAG = 1;
    private static AliPay INSTANCE;
    /**
     * Static and overwritten by each pay call, so overlapping payments both report to the later
     * caller's listener.
     */
    private static PayResultListener mPayResultListener;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为“9000”代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        mPayResultListener.onSuccess(null);
                    } else {
                        // resultStatus 为非“9000”则代表可能支付失败
                        mPayResultListener.onFail(payResult.getMemo());
                    }
                    break;
                }

                default:
                    break;
            }
        }

    };


    private AliPay(Context context) {
        mContext = context;
    }

    /**
     * Each call hands in the paying Context. It must be an Activity, because pay casts it to one.
     */
    public synchronized static AliPay getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new AliPay(context);
        }
        INSTANCE.mContext = context;
        return INSTANCE;
    }


    public void pay(final String data, PayResultListener payListener) {
        mPayResultListener = payListener;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) mContext);
                // 这里传入的是完整的订单信息
                Map<String, String> result = alipay.payV2(data, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }

        };
        // payV2 blocks while the payment UI runs, which is why it runs off the calling thread.
        new Thread(payRunnable).start();
    }
}
