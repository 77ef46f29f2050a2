/*
 * Response shape with only a code and a message, for calls that return no data.
 */
package com.gj.GuaJiu.http;

/**
 * 不带数据的接口返回
 */
public class NullableResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
