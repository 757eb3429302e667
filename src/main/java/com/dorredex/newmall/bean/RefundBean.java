/*
 * Only declares GoodsListBean, a read-only goods line with image, name, specs, price and num
 * strings. These are the same fields OrderDetailBean.OrdersDescBean offers, minus its mynum and
 * select.
 */
package com.dorredex.newmall.bean;

/**
 * 退款详情
 */
public class RefundBean {
    public static class GoodsListBean {
        private String goods_image;
        private String goods_name;
        private String goods_specs;
        private String price;
        private String num;

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_specs() {
            return goods_specs;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }
    }
}
