/*
 * One carousel page; Banner treats a non-empty voidimg as a video page. jingYin starts true and is
 * the only field with a setter.
 */
package com.dravetra.carouselbanner.base;

/**
 * 轮播的一页：url 为图片或视频地址，voidimg 为视频封面(图片页为空)，jingYin 为视频静音标记
 */
public class BannerBean {
    private String url;
    private String voidimg;
    private boolean jingYin = true;

    public BannerBean(String url, String voidimg) {
        this.url = url;
        this.voidimg = voidimg;
    }

    public String getUrl() {
        return url;
    }

    public String getVoidimg() {
        return voidimg;
    }

    public boolean isJingYin() {
        return jingYin;
    }

    public void setJingYin(boolean jingYin) {
        this.jingYin = jingYin;
    }
}
