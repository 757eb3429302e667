/*
 * Only declares an empty nested DataBean type with no fields.
 */
package com.dorredex.newmall.bean;

/**
 * 商品列表
 */
public class GoodsBean {
    public static class DataBean {
    }
}
