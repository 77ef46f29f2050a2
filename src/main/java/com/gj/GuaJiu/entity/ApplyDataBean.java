/*
 * Refund form data: the order number, the refundable amount kept as a String as received, and the
 * list of reason options.
 */
package com.gj.GuaJiu.entity;

import java.util.List;

/**
 * 申请退款页面的表单数据
 */
public class ApplyDataBean {
    //订单编号
    private String order_no;
    //可退金额
    private String amount;
    //退款原因列表
    private List<RefundReasonsBean> refund_reasons;

    public String getOrder_no() {
        return order_no;
    }

    public String getAmount() {
        return amount;
    }

    public List<RefundReasonsBean> getRefund_reasons() {
        return refund_reasons;
    }

    public static class RefundReasonsBean {
        //原因 id
        private int id;
        //原因名称
        private String name;
        //本地选中状态
        private boolean checked;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Each reason's checked flag starts false and changes only through this setter, which lets
         * the screen track picks locally.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
