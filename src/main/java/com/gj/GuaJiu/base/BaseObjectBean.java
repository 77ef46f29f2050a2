/*
 * Generic response envelope filled by the JSON converter. data is typed per endpoint and stays
 * null when the body omits it.
 */
package com.gj.GuaJiu.base;

/**
 * 接口返回的数据外壳：code 为 0 时成功，data 为数据
 */
public class BaseObjectBean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
