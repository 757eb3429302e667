/*
 * Holds one String, visitorSn, through a plain getter and setter; it stays null until set.
 */
package com.dorredex.newmall.bean;

public class VisitorBean {

    private String visitorSn;

    public String getVisitorSn() {
        return visitorSn;
    }

    public void setVisitorSn(String visitorSn) {
        this.visitorSn = visitorSn;
    }
}
