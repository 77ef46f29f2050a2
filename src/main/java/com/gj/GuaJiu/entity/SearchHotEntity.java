/*
 * Holds the hot keyword strings in server order. The list is null when the field is missing.
 */
package com.gj.GuaJiu.entity;

import java.util.List;

/**
 * 搜索页的热门搜索词
 */
public class SearchHotEntity {
    private List<String> hot_keywords;

    public List<String> getHot_keywords() {
        return hot_keywords;
    }
}
