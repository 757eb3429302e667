/*
 * Holds one String, orders_after_sale_id, behind a plain getter and setter; it stays null until
 * set.
 */
package com.dorredex.newmall.bean;

public class TuiKuanBean {

    private String orders_after_sale_id;

    public String getOrders_after_sale_id() {
        return orders_after_sale_id;
    }

    public void setOrders_after_sale_id(String orders_after_sale_id) {
        this.orders_after_sale_id = orders_after_sale_id;
    }
}
