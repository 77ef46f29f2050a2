/*
 * Holds a cart's address string and its list of CarListEntity entries, exposed through getters
 * only.
 */
package com.gj.GuaJiu.entity;

import java.util.List;

/**
 * 购物车信息模型
 */
public class CarEntity {
    private String address;
    private List<CarListEntity> list;

    public String getAddress() {
        return address;
    }

    public List<CarListEntity> getList() {
        return list;
    }
}
