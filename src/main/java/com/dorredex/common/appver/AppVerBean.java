/*
 * Holds the server's version details as strings and has only getters, so the version code must be
 * parsed before it can be compared with a number.
 */
package com.dorredex.common.appver;

/**
 * 版本信息（/api/login/getversion）
 */
public class AppVerBean {
    private String android_version;// 版本号（整数）
    private String version;// 版本名
    private String msg;// 更新内容
    private String android;// 下载地址

    public String getAndroid_version() {
        return android_version;
    }

    public String getVersion() {
        return version;
    }

    public String getMsg() {
        return msg;
    }

    public String getAndroid() {
        return android;
    }
}
