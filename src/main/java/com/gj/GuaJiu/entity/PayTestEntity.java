/*
 * Holds an int paytype and a string info, read through getters only.
 */
package com.gj.GuaJiu.entity;

import java.io.Serializable;

/**
 * @description 用来测试使用
 */
public class PayTestEntity implements Serializable {
    //示例值：1
    private int paytype;
    //示例值：wxd930ea************
    private String info;

    public int getPaytype() {
        return paytype;
    }

    public String getInfo() {
        return info;
    }
}
