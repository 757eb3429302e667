/*
 * Message list payload: the outer object wraps a list of DataBean entries, and each entry carries
 * an id, a type, a creation time, a title, a subtitle, a description and an image as strings. Only
 * getters are declared, and nothing in this class assigns the fields.
 */
package com.dorredex.newmall.bean;

import java.util.List;

/**
 * 系统消息
 */
public class SystemBean {
    /**
     * Stays null unless something assigns it, so getData() can return null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String type1;
        private String crt_time;
        private String title;
        private String subtitle;
        private String desc;
        private String image;

        public String getId() {
            return id;
        }

        public String getType1() {
            return type1;
        }

        public String getCrt_time() {
            return crt_time;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getDesc() {
            return desc;
        }

        public String getImage() {
            return image;
        }
    }
}
