/*
 * Wraps a single protocol string, which getProtocol returns unchanged.
 */
package com.dorredex.newmall.bean;

/**
 * 协议内容(html)
 */
public class XieYiBean {
    private String protocol;

    public String getProtocol() {
        return protocol;
    }
}
