/*
 * One cart line as returned in the cart list. Its local checked flag starts true, so every item
 * counts as selected until the user unticks it. num is mutable so that quantity changes can be
 * applied locally.
 */
package com.gj.GuaJiu.entity;

/**
 * 购物车中的一件商品
 */
public class CarListEntity {
    //购物车记录 id
    private int id;
    //商品 id
    private int goods_id;
    //商品名称
    private String name;
    //商品规格描述
    private String des;
    //商品封面
    private String cover;
    //商品单价
    private String price;
    //数量
    private int num;
    //最大可购买数量
    private int max_buy_num;
    //本地选中状态
    private boolean checked = true;

    public int getId() {
        return id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getCover() {
        return cover;
    }

    public String getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }

    /**
     * Does not check max_buy_num, so any bound must be applied by the caller.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public int getMax_buy_num() {
        return max_buy_num;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
