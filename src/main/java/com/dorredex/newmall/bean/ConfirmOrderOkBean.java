/*
 * Carries a list of order id strings; the getter returns the stored list itself.
 */
package com.dorredex.newmall.bean;

import java.util.List;

public class ConfirmOrderOkBean {
    private List<String> orders_id_arr;

    public List<String> getOrders_id_arr() {
        return orders_id_arr;
    }

    public void setOrders_id_arr(List<String> orders_id_arr) {
        this.orders_id_arr = orders_id_arr;
    }
}
