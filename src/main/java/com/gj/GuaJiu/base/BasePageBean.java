/*
 * Holds a paged list response: a status code and message, plus ListData, whose list carries one
 * page of items and whose is_end marks the last page.
 */
package com.gj.GuaJiu.base;

import java.util.List;

/**
 * 分页列表的接口外壳：data 为 {list: [...], is_end: 1 为最后一页}
 */
public class BasePageBean<T> {

    private int code;
    private String msg;
    private ListData<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ListData<T> getData() {
        return data;
    }

    public static class ListData<T> {
        private List<T> list;
        /** 1: 最后一页 */
        private int is_end;

        public List<T> getList() {
            return list;
        }

        public int getIs_end() {
            return is_end;
        }
    }
}
