/*
 * Logistics data for one order: its number, its goods, the courier companies to choose from and
 * the tracking info. Goods reuse OrderDetailEntity.GoodsData and courier options reuse
 * BankInnerEntity.BankListBean, so those types set how each entry is read. ExpressInfoBean holds
 * the courier, tracking number and state, plus a list of InnerBean steps that each pair a time
 * with a description.
 */
package com.gj.GuaJiu.entity;

import java.util.List;

/**
 * 物流信息 / 退货填写物流页面的数据
 */
public class ExpressEntity {
    //订单编号
    private String order_no;
    //商品列表
    private List<OrderDetailEntity.GoodsData> goods_list;
    //可选的快递公司
    private List<BankInnerEntity.BankListBean> express_companys;
    //物流信息
    private ExpressInfoBean express_info;

    public String getOrder_no() {
        return order_no;
    }

    public List<OrderDetailEntity.GoodsData> getGoods_list() {
        return goods_list;
    }

    public List<BankInnerEntity.BankListBean> getExpress_companys() {
        return express_companys;
    }

    public ExpressInfoBean getExpress_info() {
        return express_info;
    }

    /**
     * 物流轨迹
     */
    public static class ExpressInfoBean {
        //快递公司
        private String company;
        //快递单号
        private String express_no;
        //物流状态
        private String state;
        //轨迹节点，最新的在前
        private List<InnerBean> list;

        public String getCompany() {
            return company;
        }

        public String getExpress_no() {
            return express_no;
        }

        public String getState() {
            return state;
        }

        /**
         * Because the newest step comes first, index 0 is the latest update and the last index is
         * the earliest.
         */
        public List<InnerBean> getList() {
            return list;
        }


        /**
         * 物流轨迹的一个节点
         */
        public static class InnerBean {
            //时间
            private String time;
            //描述
            private String des;

            /**
             * Time and description are plain strings, shown as sent without parsing.
             */
            public String getTime() {
                return time;
            }

            public String getDes() {
                return des;
            }
        }
    }
}
