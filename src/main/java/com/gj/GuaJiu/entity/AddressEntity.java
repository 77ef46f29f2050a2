/*
 * Read-only shipping address with an id, recipient, phone, address text and an int default flag;
 * it is Serializable, so a whole instance can be put into an Intent or Bundle.
 */
package com.gj.GuaJiu.entity;

import java.io.Serializable;

/**
 * 收货地址（地址列表的一项，保存地址后返回的地址）
 */
public class AddressEntity implements Serializable {
    //地址id
    private int id;
    //收货人
    private String name;
    //手机号
    private String mobile;
    //详细地址
    private String address;
    //是否默认地址  1：默认
    private int is_default;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public int getIs_default() {
        return is_default;
    }
}
