/*
 * Holds one order's data for an after-sales request: its id, its order number, the goods in it and
 * the refund options offered. Each value is read through a getter, and no setters are declared.
 */
package com.gj.GuaJiu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 申请售后使用的精简订单对象
 */
public class ApplyEntity implements Serializable {
    private int id;
    //订单编号
    private String order_no;
    //商品列表
    private List<OrderDetailEntity.GoodsData> goods_list;
    //退款类型列表
    private List<RefundTypesBean> refund_types;

    public int getId() {
        return id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public List<OrderDetailEntity.GoodsData> getGoods_list() {
        return goods_list;
    }

    public List<RefundTypesBean> getRefund_types() {
        return refund_types;
    }

    /**
     * Describes one refund option: an int type code plus icon, title and des strings; nothing in
     * this class gives the codes a meaning.
     */
    public static class RefundTypesBean implements Serializable {
        private int type;
        private String icon;
        private String title;
        private String des;

        public int getType() {
            return type;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }
    }
}
