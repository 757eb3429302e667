/*
 * Public fields that WxPay.pay copies one to one into PayReq; packages maps to packageValue.
 */
package com.dorredex.newmall.wx.bean;

/**
 * 微信支付请求参数
 */
public class GoPayBean {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String timestamp;
    public String noncestr;
    public String packages;
    public String sign;
}
