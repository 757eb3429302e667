/*
 * Only declares SubordinateBean, whose single field is a read-only name.
 */
package com.dorredex.newmall.bean;

/**
 * 商品分类
 */
public class ShopFenLeiBean {
    public static class SubordinateBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
