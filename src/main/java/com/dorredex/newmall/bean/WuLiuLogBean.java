/*
 * The outer class declares no members of its own; RoutesBean holds one tracking step as an accept
 * time and a remark.
 */
package com.dorredex.newmall.bean;

/**
 * 物流轨迹
 */
public class WuLiuLogBean {
    public static class RoutesBean {
        private String acceptTime;
        private String remark;

        public String getAcceptTime() {
            return acceptTime;
        }

        public String getRemark() {
            return remark;
        }
    }
}
