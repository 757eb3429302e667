/*
 * Singleton that passes server-issued prepay fields to WeChat. getInstance creates one instance
 * holding the application context, and pay copies the GoPayBean fields into a PayReq and sends it.
 */
package com.dorredex.newmall.wx;

import android.content.Context;

import com.dorredex.newmall.wx.bean.GoPayBean;
import com.dorredex.newmall.wx.interfaces.PayResultListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：把服务器下发的预支付参数交给微信
 */
public class WxPay {
    private static WxPay INSTANCE;
    private Context mContext;

    private WxPay(Context context) {
        // The application context keeps the static instance from holding an Activity.
        mContext = context.getApplicationContext();
    }

    /**
     * The context argument is used only on the first call; later calls return the existing
     * instance.
     */
    public synchronized static WxPay getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new WxPay(context);
        }
        return INSTANCE;
    }

    public void pay(GoPayBean bean, PayResultListener listener) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, bean.appid);
        api.registerApp(bean.appid);
        PayReq req = new PayReq();
        req.appId = bean.appid;
        req.partnerId = bean.partnerid;
        req.prepayId = bean.prepayid;
        req.timeStamp = bean.timestamp;
        req.nonceStr = bean.noncestr;
        req.packageValue = bean.packages;
        req.sign = bean.sign;
        // 请求没能交给微信时按失败处理
        if (!api.sendReq(req)) {
            // The listener is used only here; a request that is sent gets no callback from this
            // class.
            listener.onFail(null);
        }
    }
}
