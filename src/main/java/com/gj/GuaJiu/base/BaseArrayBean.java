/*
 * Wrapper for list responses, filled by the JSON converter. code and msg sit at the top level, and
 * the items sit one level deeper, read as getData().getList(). Either level may be null if its
 * field is absent.
 */
package com.gj.GuaJiu.base;

import java.util.List;

/**
 * 返回列表的接口外壳：data 为 {list: [...]}
 */
public class BaseArrayBean<T> {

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

        public List<T> getList() {
            return list;
        }
    }
}
