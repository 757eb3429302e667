/*
 * Holds style_icon and wechat_icon as Strings with plain accessors and no checks on their content.
 */
package com.dorredex.newmall.bean;

public class KeFuBean {
    private String style_icon;
    private String wechat_icon;

    public String getStyle_icon() {
        return style_icon;
    }

    public void setStyle_icon(String style_icon) {
        this.style_icon = style_icon;
    }

    public String getWechat_icon() {
        return wechat_icon;
    }

    public void setWechat_icon(String wechat_icon) {
        this.wechat_icon = wechat_icon;
    }
}
