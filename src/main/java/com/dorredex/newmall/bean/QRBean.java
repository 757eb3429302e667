/*
 * A read-only pair of strings, url and username, with getters only.
 */
package com.dorredex.newmall.bean;

/**
 * 推广二维码：链接与邀请码
 */
public class QRBean {
    private String url;
    private String username;

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }
}
