/*
 * Read-only goods detail values: image, name and price_min as strings. It also nests a service
 * entry type whose name is the row text in FuWuPopAdapter.
 */
package com.dorredex.newmall.bean;

/**
 * 商品详情
 */
public class GoodDetailBean {
    private String shopImage;
    private String name;
    private String price_min;

    public String getShopImage() {
        return shopImage;
    }

    public String getName() {
        return name;
    }

    public String getPrice_min() {
        return price_min;
    }

    /**
     * 商品服务
     */
    public static class GoodServiceBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
