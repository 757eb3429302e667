/*
 * Groups three values: a list of GoodsBean.DataBean entries, one GoodsBean, and a list of
 * AdvertEntity items. Each getter returns the stored object and each setter replaces it without
 * copying, so every field is null until set.
 */
package com.dorredex.newmall.bean;

import com.dorredex.common.bean.AdvertEntity;

import java.util.List;

public class ShouYeItemBean {

    private List<GoodsBean.DataBean> goods_categories_recommend;
    private GoodsBean goods_list;
    private List<AdvertEntity> subordinate;

    public List<AdvertEntity> getSubordinate() {
        return subordinate;
    }

    public void setSubordinate(List<AdvertEntity> subordinate) {
        this.subordinate = subordinate;
    }

    public List<GoodsBean.DataBean> getGoods_categories_recommend() {
        return goods_categories_recommend;
    }

    public void setGoods_categories_recommend(List<GoodsBean.DataBean> goods_categories_recommend) {
        this.goods_categories_recommend = goods_categories_recommend;
    }

    public GoodsBean getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(GoodsBean goods_list) {
        this.goods_list = goods_list;
    }
}
