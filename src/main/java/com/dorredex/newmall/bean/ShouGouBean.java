/*
 * Holds two String values, mobile_phone and salemome, each behind a plain getter and setter; both
 * stay null until set.
 */
package com.dorredex.newmall.bean;

public class ShouGouBean {

    private String mobile_phone;
    private String salemome;

    public String getMobile_phone() {
        return mobile_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public String getSalemome() {
        return salemome;
    }

    public void setSalemome(String salemome) {
        this.salemome = salemome;
    }
}
