/*
 * Display item with a title, a drawable resource id and a badge count. The count starts at zero
 * and is the only field that changes after construction.
 */
package com.gj.GuaJiu.entity;

/**
 * "我的"页面的订单、服务入口，本地构造
 */
public class ToolBean {
    //名称
    private String title;
    //图标资源
    private int imgRes;
    //角标数量
    private int num;

    public ToolBean(String title, int imgRes) {
        this.title = title;
        this.imgRes = imgRes;
    }

    public String getTitle() {
        return title;
    }

    public int getImgRes() {
        return imgRes;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
