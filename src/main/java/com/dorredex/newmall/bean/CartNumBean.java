/*
 * Holds current_price and total_price as Strings with plain accessors; callers must parse them
 * before doing arithmetic.
 */
package com.dorredex.newmall.bean;

public class CartNumBean {
    private String current_price;
    private String total_price;

    public String getCurrent_price() {
        return current_price;
    }

    public void setCurrent_price(String current_price) {
        this.current_price = current_price;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }
}
