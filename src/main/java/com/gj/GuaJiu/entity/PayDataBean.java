/*
 * Checkout data: the amount, the seconds left to pay, the payment methods and the pay button; a
 * payment-result query fills pay_state. Each PayListBean has a local checked flag and BtnBean has
 * a settable state, so the screen can mark one method as chosen and turn the button on.
 */
package com.gj.GuaJiu.entity;

import java.util.List;

/**
 * 收银台数据（支付金额、支付方式）；查询支付结果时返回 pay_state
 */
public class PayDataBean {
    //支付金额
    private String amount;
    //剩余支付秒数
    private int expire_time;
    //支付状态  0：未支付  1：成功  2：失败
    private int pay_state;
    //支付方式
    private List<PayListBean> pay_list;
    //支付按钮
    private BtnBean btn;

    public String getAmount() {
        return amount;
    }

    /**
     * A countdown in seconds, for example 900 is 15 minutes.
     */
    public int getExpire_time() {
        return expire_time;
    }

    public int getPay_state() {
        return pay_state;
    }

    public List<PayListBean> getPay_list() {
        return pay_list;
    }

    public BtnBean getBtn() {
        return btn;
    }

    public static class PayListBean {
        //支付方式名称
        private String name;
        //支付方式图标
        private String icon;
        //支付类型  1：支付宝  2：微信  4：余额
        private int type;
        //支付通道 id
        private int channel_id;
        //本地选中状态
        private boolean checked;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public int getType() {
            return type;
        }

        public int getChannel_id() {
            return channel_id;
        }

        /**
         * checked starts false and is set only by the app, never read from the response.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public static class BtnBean {
        //按钮名称
        private String name;
        //按钮状态  0：不可点击  1：可点击
        private int state;

        public String getName() {
            return name;
        }

        public int getState() {
            return state;
        }

        /**
         * Setting 1 makes the button clickable, for example once a payment method has been
         * checked.
         */
        public void setState(int state) {
            this.state = state;
        }
    }
}
