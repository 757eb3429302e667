/*
 * Withdrawal-screen values kept as raw strings: balance, memo text, fee and fee type. Only getters
 * exist, and any number parsing is left to callers.
 */
package com.dorredex.newmall.bean;

/**
 * 提现页面数据：余额、说明、手续费（taxType 为 "false" 时按百分比）
 */
public class TiXianBean {
    private String balance;
    private String memo;
    private String tax;
    private String taxType;

    public String getBalance() {
        return balance;
    }

    public String getMemo() {
        return memo;
    }

    public String getTax() {
        return tax;
    }

    public String getTaxType() {
        return taxType;
    }
}
