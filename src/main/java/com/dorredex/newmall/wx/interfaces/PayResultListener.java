/*
 * Two-way result callback; WxPay calls onFail with a null message.
 */
package com.dorredex.newmall.wx.interfaces;

/**
 * 支付结果回调(微信、支付宝共用)
 */
public interface PayResultListener {
    void onSuccess(String result);

    void onFail(String errMsg);
}
