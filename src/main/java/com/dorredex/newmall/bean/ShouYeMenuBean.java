/*
 * Holds a name and a number as text, both set once in the constructor; no setters exist, so
 * changing a value means building a new instance.
 */
package com.dorredex.newmall.bean;

/**
 * 收益页顶部格子(名称/数值)
 */
public class ShouYeMenuBean {
    private String name;
    private String num;

    public ShouYeMenuBean(String name, String num) {
        this.name = name;
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
