/*
 * A read-only holder of the sale page values, each a String with a getter and no setter, so
 * callers have to parse any numeric ones.
 */
package com.dorredex.newmall.bean;

/**
 * 出售/转账页面数据
 */
public class ChuShouBean {
    private String price;
    private String num;
    private String mobile_phone;
    private String salemome;
    private String balance;

    public String getPrice() {
        return price;
    }

    public String getNum() {
        return num;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getSalemome() {
        return salemome;
    }

    public String getBalance() {
        return balance;
    }
}
