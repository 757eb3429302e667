/*
 * Carries one payment prompt: a final price and an invalid-time value as text, plus two PaysBean
 * entries, each with a boolean status and a type string, that are set and read with no checks.
 */
package com.dorredex.newmall.bean;

public class MyPayBean {

    private PaysBean wxpay;
    private PaysBean alipay;
    private String price_final;
    private String invalid_time;

    public String getPrice_final() {
        return price_final;
    }

    public void setPrice_final(String price_final) {
        this.price_final = price_final;
    }

    public String getInvalid_time() {
        return invalid_time;
    }

    public void setInvalid_time(String invalid_time) {
        this.invalid_time = invalid_time;
    }

    public PaysBean getWxpay() {
        return wxpay;
    }

    public void setWxpay(PaysBean wxpay) {
        this.wxpay = wxpay;
    }

    public PaysBean getAlipay() {
        return alipay;
    }

    public void setAlipay(PaysBean alipay) {
        this.alipay = alipay;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing MyPayBean and is created as
     * outer.new PaysBean().
     */
    public class PaysBean {

        /**
         * A primitive boolean, so it reads false until set; JavaBean naming exposes it through
         * isStatus.
         */
        private boolean status;
        private String type;

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
