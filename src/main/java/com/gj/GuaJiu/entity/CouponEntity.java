/*
 * Describes one coupon in the coupon list: its id, use state, type, amount, use condition, title,
 * validity period and an action button.
 */
package com.gj.GuaJiu.entity;

import java.io.Serializable;

/**
 * 优惠券列表页
 */
public class CouponEntity implements Serializable {
    /**
     * id
     */
    private int id;
    //是否被使用  0：正常状态  1：已使用状态
    private int state;
    //优惠券类型
    private int type;
    //优惠券金额
    private String amount;
    //优惠券使用条件
    private String condition;
    //优惠券主题
    private String title;
    //优惠券有效期
    private String time;
    private BtnBean btn;

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    /**
     * The amount is kept as the received string and nothing here parses it, so formatting such as
     * decimal places is whatever the source sent.
     */
    public String getAmount() {
        return amount;
    }

    public String getCondition() {
        return condition;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public BtnBean getBtn() {
        return btn;
    }

    /**
     * A separate type from GoodsDetailEntity.BtnBean, holding only a name and an int show flag,
     * each read through a getter.
     */
    public static class BtnBean implements Serializable {
        //按钮名称
        private String name;
        private int show;

        public int getShow() {
            return show;
        }

        public String getName() {
            return name;
        }
    }
}
