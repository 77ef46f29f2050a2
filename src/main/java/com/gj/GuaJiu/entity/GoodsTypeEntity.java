/*
 * A goods category with an id, name, icon and an int active flag; setActive lets the app move the
 * selection between categories locally.
 */
package com.gj.GuaJiu.entity;

/**
 * 商品分类
 */
public class GoodsTypeEntity {
    //分类 id
    private int id;
    //分类名称
    private String name;
    //分类图标
    private String icon;
    //是否选中  1：选中
    private int active;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }
}
