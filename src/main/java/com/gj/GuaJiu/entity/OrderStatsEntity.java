/*
 * Read-only int counts of orders in four states: awaiting payment, awaiting shipping, awaiting
 * receipt, and completed.
 */
package com.gj.GuaJiu.entity;

/**
 * 各状态的订单数量
 */
public class OrderStatsEntity {
    //待付款
    private int wait_pay;
    //待发货
    private int wait_send;
    //待收货
    private int wait_receive;
    //已完成
    private int complete;

    public int getWait_pay() {
        return wait_pay;
    }

    public int getWait_send() {
        return wait_send;
    }

    public int getWait_receive() {
        return wait_receive;
    }

    public int getComplete() {
        return complete;
    }
}
