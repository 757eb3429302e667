/*
 * Holds two summary strings, trade_buy and total_trade_buy, and the request records under data.
 * Each DataBean holds id, username, time, state, nonum and mome, all strings with getters only.
 */
package com.dorredex.newmall.bean;

import java.util.List;

/**
 * 求购列表：求购数量、累计求购和求购记录
 */
public class QiuGouBean {
    private String trade_buy;
    private String total_trade_buy;
    private List<DataBean> data;

    public String getTrade_buy() {
        return trade_buy;
    }

    public String getTotal_trade_buy() {
        return total_trade_buy;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String username;
        private String time;
        /**
         * state is a raw string, and no values are interpreted in this type.
         */
        private String state;
        private String nonum;
        private String mome;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getTime() {
            return time;
        }

        public String getState() {
            return state;
        }

        public String getNonum() {
            return nonum;
        }

        public String getMome() {
            return mome;
        }
    }
}
