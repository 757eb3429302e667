/*
 * Holds account totals under topbalance (total_money and total_frozen) and the record list under
 * finances. Each record has type, time and money strings.
 */
package com.dorredex.newmall.bean;

import java.util.List;

/**
 * 积分明细：账户合计与记录列表
 */
public class ShouRuListBean {
    private TopbalanceBean topbalance;
    private List<FinancesBean> finances;

    public TopbalanceBean getTopbalance() {
        return topbalance;
    }

    public List<FinancesBean> getFinances() {
        return finances;
    }

    public static class TopbalanceBean {
        private String total_money;
        /**
         * Both totals are strings, so arithmetic on them needs parsing first.
         */
        private String total_frozen;

        public String getTotal_money() {
            return total_money;
        }

        public String getTotal_frozen() {
            return total_frozen;
        }
    }

    public static class FinancesBean {
        /**
         * type is kept raw, and no meaning is assigned to its values here.
         */
        private String type;
        private String time;
        private String money;

        public String getType() {
            return type;
        }

        public String getTime() {
            return time;
        }

        public String getMoney() {
            return money;
        }
    }
}
