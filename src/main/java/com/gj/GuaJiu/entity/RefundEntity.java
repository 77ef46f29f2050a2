/*
 * Gathers a refund's details: the goods, the return-shipping address, the current state, the
 * refund and return-shipping info rows, and the action buttons. It reuses row and button types
 * from other entity classes, and only its two state-related nested types are defined here.
 */
package com.gj.GuaJiu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 退款详情信息
 */
public class RefundEntity implements Serializable {
    // 商品列表
    private List<OrderDetailEntity.GoodsData> goods_list;
    // 退货信息 - 商家退货时可见，其它情况隐藏
    private SendBackInfoBean send_back_info;
    //状态信息
    private StateInfoBean state_info;
    //退款信息
    private List<OrderPageEntity.OrderInfoBean> info_list;
    //退货信息
    private List<OrderPageEntity.OrderInfoBean> express_info;
    //按钮组
    private List<OrderEntity.BtnBean> btn_group;

    public StateInfoBean getState_info() {
        return state_info;
    }

    public SendBackInfoBean getSend_back_info() {
        return send_back_info;
    }

    public List<OrderDetailEntity.GoodsData> getGoods_list() {
        return goods_list;
    }

    public List<OrderPageEntity.OrderInfoBean> getInfo_list() {
        return info_list;
    }

    public List<OrderPageEntity.OrderInfoBean> getExpress_info() {
        return express_info;
    }

    public List<OrderEntity.BtnBean> getBtn_group() {
        return btn_group;
    }

    public static class SendBackInfoBean implements Serializable {
        /**
         * show is an int flag; user, mobile and address are stored whatever value show holds.
         */
        private int show;//是否展示
        private String user;//退货收货用户
        private String mobile;//退货收货手机号
        private String address;//退货收货地址

        public int getShow() {
            return show;
        }

        public String getUser() {
            return user;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }
    }

    public static class StateInfoBean implements Serializable {
        private String name;//状态名称（如：退款审核中）
        private String des;//状态描述（如：请耐心等待审核结果）
        private String amount;//退款金额
        /**
         * This is a count of seconds; for example, 3725 means 1 h 2 min 5 s. It is stored as
         * received, and nothing here counts it down.
         */
        private int surplus_time;//剩余秒数

        public String getName() {
            return name;
        }

        public String getDes() {
            return des;
        }

        public String getAmount() {
            return amount;
        }

        public int getSurplus_time() {
            return surplus_time;
        }
    }
}
