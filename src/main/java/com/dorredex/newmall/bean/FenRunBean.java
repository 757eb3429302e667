/*
 * Holds the profit-share records under list, each with num, getmoney, state and send_time as
 * strings.
 */
package com.dorredex.newmall.bean;

import java.util.List;

/**
 * 分润明细
 */
public class FenRunBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String num;
        private String getmoney;
        /**
         * FenRunAdapter treats "1" as paid and any other value as pending.
         */
        private String state;
        private String send_time;

        public String getNum() {
            return num;
        }

        public String getGetmoney() {
            return getmoney;
        }

        public String getState() {
            return state;
        }

        public String getSend_time() {
            return send_time;
        }
    }
}
