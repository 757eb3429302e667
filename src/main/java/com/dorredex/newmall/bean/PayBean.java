/*
 * Seven public String fields, read and written directly with no accessors or checks.
 */
package com.dorredex.newmall.bean;

public class PayBean {

    public String appid;
    public String noncestr;
    public String packages;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;
}
