/*
 * Mutable holder for the logged-in user's id, token, name, phone and avatar. UserUtil serializes
 * the whole object with fastjson and passes uid and token to CommonAppConfig as the login state.
 * Every field starts null until a setter or a parser fills it.
 */
package com.dorredex.common.bean;

/**
 * 当前登录用户（登录/注册返回）；键名与 getter 后缀一致
 */
public class UserBean {
    private String uid;
    private String token;
    private String username;
    private String mobile_phone;
    private String head_pic;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }
}
