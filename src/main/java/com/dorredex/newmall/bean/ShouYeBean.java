/*
 * Holds the three values dailynum, getprofit and allPage, one TopshowBean, and a list of ListsBean
 * rows. Every value is a String kept exactly as set, with no parsing or checks. Getters return the
 * stored objects themselves, so a caller that edits the returned list changes this bean. Both
 * nested types are non-static inner classes, so each instance must be created through an enclosing
 * ShouYeBean.
 */
package com.dorredex.newmall.bean;

import java.util.List;

public class ShouYeBean {

    private String dailynum;
    private String getprofit;
    /**
     * allPage is text, so paging code must parse it. For example, Integer.parseInt("3") gives 3,
     * while a null or empty value throws NumberFormatException.
     */
    private String allPage;
    private TopshowBean topshow;
    /**
     * lists is null until setLists is called, so a loop over getLists() needs a null check first.
     */
    private List<ListsBean> lists;

    public String getDailynum() {
        return dailynum;
    }

    public void setDailynum(String dailynum) {
        this.dailynum = dailynum;
    }

    public String getGetprofit() {
        return getprofit;
    }

    public void setGetprofit(String getprofit) {
        this.getprofit = getprofit;
    }

    public String getAllPage() {
        return allPage;
    }

    public void setAllPage(String allPage) {
        this.allPage = allPage;
    }

    /**
     * Returns the live list, not a copy, so adding or removing rows through it alters this bean.
     */
    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * Keeps the caller's list object. Later changes the caller makes to that list show up here
     * too.
     */
    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * Returns null until setTopshow is called, so reading its fields needs a check first.
     */
    public TopshowBean getTopshow() {
        return topshow;
    }

    public void setTopshow(TopshowBean topshow) {
        this.topshow = topshow;
    }

    /**
     * Non-static inner class, created as outer.new TopshowBean(), which ties each instance to an
     * enclosing ShouYeBean.
     */
    public class TopshowBean {

        /**
         * All seven values are strings. Adding two of them with + concatenates rather than sums:
         * "2" + "3" gives "23", whereas parsing first gives 5.
         */
        private String try_points;
        private String gam_points;
        private String ad_points;
        private String reward_points;
        private String share_points;
        /**
         * today_average and yesterday_average are kept as text, so comparing them numerically
         * needs a parse, such as Double.parseDouble.
         */
        private String today_average;
        private String yesterday_average;

        public String getTry_points() {
            return try_points;
        }

        public void setTry_points(String try_points) {
            this.try_points = try_points;
        }

        public String getGam_points() {
            return gam_points;
        }

        public void setGam_points(String gam_points) {
            this.gam_points = gam_points;
        }

        public String getAd_points() {
            return ad_points;
        }

        public void setAd_points(String ad_points) {
            this.ad_points = ad_points;
        }

        public String getReward_points() {
            return reward_points;
        }

        public void setReward_points(String reward_points) {
            this.reward_points = reward_points;
        }

        public String getShare_points() {
            return share_points;
        }

        public void setShare_points(String share_points) {
            this.share_points = share_points;
        }

        public String getToday_average() {
            return today_average;
        }

        public void setToday_average(String today_average) {
            this.today_average = today_average;
        }

        public String getYesterday_average() {
            return yesterday_average;
        }

        public void setYesterday_average(String yesterday_average) {
            this.yesterday_average = yesterday_average;
        }
    }

    /**
     * One row of the lists field. It is also a non-static inner class, so it needs an enclosing
     * ShouYeBean to be created.
     */
    public class ListsBean {

        /**
         * These two time fields are declared ahead of the others. Declaration order has no effect
         * on what any accessor returns.
         */
        private String send_time;
        private String settlement_time;

        public String getSend_time() {
            return send_time;
        }

        public void setSend_time(String send_time) {
            this.send_time = send_time;
        }

        public String getSettlement_time() {
            return settlement_time;
        }

        public void setSettlement_time(String settlement_time) {
            this.settlement_time = settlement_time;
        }

        /**
         * The remaining row fields are all text, including num, salemoney and getmoney, so
         * arithmetic on them requires parsing by the caller.
         */
        private String id;
        private String name;
        private String start_time;
        private String end_time;
        private String num;
        private String salemoney;
        private String getmoney;
        private String topname;
        /**
         * state is compared as a string, so checks must use equals, and a null state must be
         * handled before calling equals on it.
         */
        private String state;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getSalemoney() {
            return salemoney;
        }

        public void setSalemoney(String salemoney) {
            this.salemoney = salemoney;
        }

        public String getGetmoney() {
            return getmoney;
        }

        public void setGetmoney(String getmoney) {
            this.getmoney = getmoney;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getTopname() {
            return topname;
        }

        public void setTopname(String topname) {
            this.topname = topname;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
