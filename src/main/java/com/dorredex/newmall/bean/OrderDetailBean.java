/*
 * Holds an order's receiver under orders_receiver, with name, phone, region names and street
 * address. OrdersDescBean describes one goods line with image, name, specs, price and num. It adds
 * two values the client can change: mynum and the select flag.
 */
package com.dorredex.newmall.bean;

/**
 * 商城订单详情:收货人与商品行
 */
public class OrderDetailBean {
    private OrdersReceiverBean orders_receiver;

    public OrdersReceiverBean getOrders_receiver() {
        return orders_receiver;
    }

    /**
     * Read-only, with the same fields ExpressAddressBean.DataBean displays.
     */
    public static class OrdersReceiverBean {
        private String name;
        private String tel;
        private String province_name;
        private String city_name;
        private String district_name;
        private String address;

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public String getAddress() {
            return address;
        }
    }

    public static class OrdersDescBean {
        private String goods_image;
        private String goods_name;
        private String goods_specs;
        private String price;
        /**
         * num and mynum are both strings, so any numeric check between them needs parsing first.
         */
        private String num;
        /** 退货数量 */
        private String mynum;
        private boolean select;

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

        public String getMynum() {
            return mynum;
        }

        /**
         * Accepts any string, including null or a value above num; no range check is done here.
         */
        public void setMynum(String mynum) {
            this.mynum = mynum;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * select stays false until set.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
