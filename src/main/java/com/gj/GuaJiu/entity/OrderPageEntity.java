/*
 * Data for the confirm-order page: the total payable, the address, goods rows, label and value
 * info rows, the submit button and coupon info. The nested types are read-only except
 * CouponDto.ListBean.selected, whose setter lets the coupon picker mark a choice locally.
 * OrderInfoBean is Serializable and is also used by order detail and refund screens.
 */
package com.gj.GuaJiu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 确认订单页面的数据
 */
public class OrderPageEntity {
    //合计金额
    private String total_pay_amount;
    //收货地址
    private AddressBean address;
    //商品列表
    private List<GoodsListBean> goods_list;
    //订单信息
    private List<OrderInfoBean> order_info;
    //提交按钮
    private BtnInfoBean btn_info;
    //优惠券信息
    private CouponDto coupon_info;

    /**
     * Kept as a String exactly as sent.
     */
    public String getTotal_pay_amount() {
        return total_pay_amount;
    }

    public AddressBean getAddress() {
        return address;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public List<OrderInfoBean> getOrder_info() {
        return order_info;
    }

    public BtnInfoBean getBtn_info() {
        return btn_info;
    }

    public CouponDto getCoupon_info() {
        return coupon_info;
    }

    /**
     * Wraps the chosen address: id tells whether one exists, and info holds the text to display.
     */
    public static class AddressBean {
        //地址 id，0：没有地址
        private int id;
        //地址信息
        private InfoBean info;

        /**
         * An id of 0 means no saved address, so check this before reading info.
         */
        public int getId() {
            return id;
        }

        public InfoBean getInfo() {
            return info;
        }

        /**
         * Recipient, phone and address strings, used only for display.
         */
        public static class InfoBean {
            //收货人
            private String name;
            //手机号
            private String mobile;
            //收货地址
            private String address;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAddress() {
                return address;
            }
        }
    }

    public static class GoodsListBean {
        //商品名称
        private String name;
        //商品封面
        private String cover;
        //商品规格
        private String attr;
        //商品价格
        private String price;
        //数量
        private int num;

        /**
         * Each row's values are shown as received: price is a String and num is an int count.
         */
        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getAttr() {
            return attr;
        }

        public String getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }
    }

    /**
     * 信息行（名称 : 值），订单详情、退款详情也使用
     */
    public static class OrderInfoBean implements Serializable {
        //名称
        private String field;
        //值
        private String value;
        //是否可复制  1：可复制
        private int copy;

        public String getField() {
            return field;
        }

        public String getValue() {
            return value;
        }

        /**
         * Compare this with 1 to decide whether the row offers copying; any other value means no
         * copy action.
         */
        public int getCopy() {
            return copy;
        }
    }

    /**
     * Submit button state for the confirm page.
     */
    public static class BtnInfoBean {
        //按钮名称
        private String name;
        //是否可点击  1：可点击
        private int active;

        public String getName() {
            return name;
        }

        /**
         * Only 1 makes the submit button clickable; any other value leaves it disabled.
         */
        public int getActive() {
            return active;
        }
    }

    /**
     * Coupon block: the applied coupon's id and name, whether any coupon is usable, and the
     * options to choose from.
     */
    public static class CouponDto {
        //优惠券 id（当前使用的）
        private int id;
        //优惠券名称
        private String name;
        //1：有可用优惠券
        private int state;
        //可选的优惠券
        private List<ListBean> list;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Only 1 signals that usable coupons exist; any other value means none are available.
         */
        public int getState() {
            return state;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One selectable coupon; amount, expiry and condition are display strings, not parsed
         * values.
         */
        public static class ListBean {
            //优惠券 id
            private int id;
            //金额
            private String amount;
            //标题
            private String title;
            //有效期
            private String expire;
            //使用条件
            private String condition;
            //是否选中  1：选中
            private int selected;

            public int getId() {
                return id;
            }

            public String getAmount() {
                return amount;
            }

            public String getTitle() {
                return title;
            }

            public String getExpire() {
                return expire;
            }

            public String getCondition() {
                return condition;
            }

            public int getSelected() {
                return selected;
            }

            /**
             * selected is an int flag with 1 for chosen, so a single choice means setting 1 on the
             * tapped coupon and 0 on all the others.
             */
            public void setSelected(int selected) {
                this.selected = selected;
            }
        }
    }
}
