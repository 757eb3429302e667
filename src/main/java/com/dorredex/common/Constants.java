/*
 * Holds shared string keys and integer codes: action codes in the 9000 range, four distinct
 * view-state codes from 0 to 3, and three type codes from 1 to 3. The type codes share values with
 * ERROR, EMPTY and CONTENT, so the two groups must not be mixed in one switch.
 */
package com.dorredex.common;

public class Constants {

    public static final String BANNER = "banner";//轮播图
    public static final String ZHANGHAO = "zhanghao";
    public static final String KEY_NEW_VERSION_UPDATE="KEY_NEW_VERSION_UPDATE";
    public static final String KEY_USER_INFO="key_user_info";
    public static final String SEARCH = "search";
    public static final int ACTION_LOGIN = 9001;//登陆
    public static final int RENZHENG = 9005;//去认证
    public static final int ORDER = 9006;//去下单
    public static final int PAY = 9008;//支付
    public static final int CHUSHOU = 9010;//我要出售
    public static final int JIAOYI = 9011;//交易记录
    public static final int NETWORK_ERROR = 0;
    public static final int ERROR = 1;
    public static final int EMPTY = 2;
    public static final int CONTENT = 3;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;

}
