/*
 * Holds announcements under notices, each with id, title, time and content strings; GongGaoAdapter
 * shows only title and time.
 */
package com.dorredex.newmall.bean;

import java.util.List;

/**
 * 公告列表
 */
public class GongGaoBean {
    private List<NoticesBean> notices;

    public List<NoticesBean> getNotices() {
        return notices;
    }

    public static class NoticesBean {
        private String id;
        private String title;
        /**
         * Passed to AllUtils.settimeNYRSFN for display rather than shown raw.
         */
        private String time;
        private String content;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }
    }
}
