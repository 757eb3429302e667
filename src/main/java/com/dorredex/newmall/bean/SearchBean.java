/*
 * Two string lists, searchKeyword and searchRecommend, each of the List<String> shape
 * SearchAdapter takes.
 */
package com.dorredex.newmall.bean;

import java.util.List;

/**
 * 搜索页:历史搜索、搜索发现
 */
public class SearchBean {
    private List<String> searchKeyword;
    private List<String> searchRecommend;

    public List<String> getSearchKeyword() {
        return searchKeyword;
    }

    public List<String> getSearchRecommend() {
        return searchRecommend;
    }
}
