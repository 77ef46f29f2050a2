/*
 * Order detail response. It reuses types from sibling classes: OrderPageEntity.OrderInfoBean for
 * the label and value rows, OrderEntity.BtnBean for action buttons, and its own GoodsData, which
 * ExpressEntity and OrderEntity also use for their goods lists. Money is held as Strings, and
 * state is an int code.
 */
package com.gj.GuaJiu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情（提交退款申请后也返回此对象，取 refund_id）
 */
public class OrderDetailEntity {
    //订单 id
    private int id;
    //订单状态  0：待付款
    private int state;
    //待付款剩余秒数
    private int expire_time;
    //订单总价
    private String total_amount;
    //订单来源类型（支付时使用）
    private int from_type;
    //售后 id
    private int refund_id;
    //收货地址
    private AddressInfoBean address_info;
    //状态信息
    private StateInfoBean state_info;
    //商品列表
    private List<GoodsData> goods_list;
    //订单信息
    private List<OrderPageEntity.OrderInfoBean> order_info;
    //按钮组
    private List<OrderEntity.BtnBean> btn_group;

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    /**
     * Seconds, not a timestamp: for example 125 shows as 2 min 5 s, since 125 / 60 = 2 and 125 %
     * 60 = 5.
     */
    public int getExpire_time() {
        return expire_time;
    }

    /**
     * Kept as a String, so the amount is shown exactly as sent, with no floating-point rounding.
     */
    public String getTotal_amount() {
        return total_amount;
    }

    public int getFrom_type() {
        return from_type;
    }

    /**
     * After a refund is submitted this is the field that matters; the other fields may be unset in
     * that response.
     */
    public int getRefund_id() {
        return refund_id;
    }

    public AddressInfoBean getAddress_info() {
        return address_info;
    }

    public StateInfoBean getState_info() {
        return state_info;
    }

    public List<GoodsData> getGoods_list() {
        return goods_list;
    }

    public List<OrderPageEntity.OrderInfoBean> getOrder_info() {
        return order_info;
    }

    public List<OrderEntity.BtnBean> getBtn_group() {
        return btn_group;
    }

    public static class AddressInfoBean {
        //收货人
        private String name;
        //手机号
        private String mobile;
        //收货地址
        private String address;
        //是否允许修改地址  1：允许
        private int allow_edit;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        /**
         * Compare this with 1 to decide whether address editing is offered.
         */
        public int getAllow_edit() {
            return allow_edit;
        }
    }

    public static class StateInfoBean {
        //状态名称
        private String title;
        //状态描述
        private String des;

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }
    }

    /**
     * 订单中的商品
     */
    public static class GoodsData implements Serializable {
        //商品 id
        private int id;
        //商品名称
        private String name;
        //商品封面
        private String cover;
        //商品价格
        private String price;
        //商品规格
        private String attr;
        //数量
        private int num;

        /**
         * Serializable lets goods lists go into Intent extras; every field type must stay
         * Serializable for that to keep working, as the current int and String fields are.
         */
        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getPrice() {
            return price;
        }

        public String getAttr() {
            return attr;
        }

        public int getNum() {
            return num;
        }
    }
}
