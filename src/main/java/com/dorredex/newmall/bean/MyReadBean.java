/*
 * Holds count summaries as text: a nested OrdersBean with five order-stage counts, plus favorite
 * and visit-history counts, each stored and returned by plain accessors with no parsing. The
 * orders field is null until setOrders runs, so reading a count through getOrders() needs a null
 * check first.
 */
package com.dorredex.newmall.bean;

public class MyReadBean {


    private OrdersBean orders;
    /**
     * Counts are strings; turning one into a number, e.g. Integer.parseInt("3") giving 3, throws
     * NumberFormatException if the field is null.
     */
    private String goods_favorite_num;
    private String goods_visit_history_num;

    public OrdersBean getOrders() {
        return orders;
    }

    public void setOrders(OrdersBean orders) {
        this.orders = orders;
    }

    public String getGoods_favorite_num() {
        return goods_favorite_num;
    }

    public void setGoods_favorite_num(String goods_favorite_num) {
        this.goods_favorite_num = goods_favorite_num;
    }

    public String getGoods_visit_history_num() {
        return goods_visit_history_num;
    }

    public void setGoods_visit_history_num(String goods_visit_history_num) {
        this.goods_visit_history_num = goods_visit_history_num;
    }

    /**
     * Non-static inner class: every instance is tied to a MyReadBean and is built as outer.new
     * OrdersBean().
     */
    public class OrdersBean {

        /**
         * Each stage count is its own field; no total across stages is kept or computed.
         */
        private String pending_payment_num;
        private String to_be_shipped_num;
        private String to_be_received_num;
        private String to_be_evaluated_num;
        private String after_sales_num;

        public String getPending_payment_num() {
            return pending_payment_num;
        }

        public void setPending_payment_num(String pending_payment_num) {
            this.pending_payment_num = pending_payment_num;
        }

        public String getTo_be_shipped_num() {
            return to_be_shipped_num;
        }

        public void setTo_be_shipped_num(String to_be_shipped_num) {
            this.to_be_shipped_num = to_be_shipped_num;
        }

        public String getTo_be_received_num() {
            return to_be_received_num;
        }

        public void setTo_be_received_num(String to_be_received_num) {
            this.to_be_received_num = to_be_received_num;
        }

        public String getTo_be_evaluated_num() {
            return to_be_evaluated_num;
        }

        public void setTo_be_evaluated_num(String to_be_evaluated_num) {
            this.to_be_evaluated_num = to_be_evaluated_num;
        }

        public String getAfter_sales_num() {
            return after_sales_num;
        }

        public void setAfter_sales_num(String after_sales_num) {
            this.after_sales_num = after_sales_num;
        }
    }
}
