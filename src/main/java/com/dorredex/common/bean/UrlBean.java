/*
 * Pairs a url with an original file name through plain getters and setters that keep the
 * underscored field name.
 */
package com.dorredex.common.bean;

public class UrlBean {

    private String origin_file_name;
    private String url;

    public String getOrigin_file_name() {
        return origin_file_name;
    }

    public void setOrigin_file_name(String origin_file_name) {
        this.origin_file_name = origin_file_name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
