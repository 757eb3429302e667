/*
 * Holds logistics messages under data. LogisticsAdapter reads each message's crt_time, title and
 * subtitle into its time, title and desc views.
 */
package com.dorredex.newmall.bean;

import java.util.List;

/**
 * 物流消息
 */
public class LogisticsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Shown as is, with no time formatting applied.
         */
        private String crt_time;
        private String title;
        private String subtitle;

        public String getCrt_time() {
            return crt_time;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }
    }
}
