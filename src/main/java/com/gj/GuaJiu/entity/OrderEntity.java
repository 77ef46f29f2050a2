/*
 * One order in the order list; submitting an order also returns this shape, where order_id and
 * pay_state are the fields read. Money values are Strings as sent. BtnBean describes each action
 * button: its page string names the action, and it is Serializable, so button lists can be passed
 * in extras.
 */
package com.gj.GuaJiu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表的一项；提交订单后也返回此对象（order_id、pay_state）
 */
public class OrderEntity {
    //订单 id
    private int id;
    //提交订单返回的订单 id
    private int order_id;
    //订单编号
    private String order_no;
    //订单状态名称
    private String state;
    //订单总价
    private String total_amount;
    //运费
    private String express_amount;
    //实付金额
    private String pay_amount;
    //订单来源类型（支付时使用）
    private int from_type;
    //售后 id
    private int refund_id;
    //支付状态  0：待付款  1：已付款
    private int pay_state;
    //商品列表
    private List<OrderDetailEntity.GoodsData> goods_list;
    //按钮组
    private List<BtnBean> btn_group;

    public int getId() {
        return id;
    }

    /**
     * Set by order submission, while list items carry id instead, so read the field that matches
     * the call that produced the object.
     */
    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getState() {
        return state;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getExpress_amount() {
        return express_amount;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public int getFrom_type() {
        return from_type;
    }

    public int getRefund_id() {
        return refund_id;
    }

    public int getPay_state() {
        return pay_state;
    }

    public List<OrderDetailEntity.GoodsData> getGoods_list() {
        return goods_list;
    }

    public List<BtnBean> getBtn_group() {
        return btn_group;
    }

    /**
     * 订单按钮
     */
    public static class BtnBean implements Serializable {
        //按钮名称
        private String name;
        //按钮样式  1：选中样式
        private int active;
        //按钮动作（express、inner、receive、pay、cancel、apply_refund、refund_inner ...）
        private String page;

        public String getName() {
            return name;
        }

        /**
         * Only 1 selects the highlighted button style.
         */
        public int getActive() {
            return active;
        }

        public String getPage() {
            return page;
        }
    }
}
