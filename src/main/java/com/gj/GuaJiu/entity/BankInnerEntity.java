/*
 * Carries the data for the add-bank-card page: the current user's saved card details in info and
 * the banks to choose from in bank_list. Both nested types implement Serializable as the outer
 * class does, because serializing the outer object writes these fields and would fail on a type
 * that is not serializable.
 */
package com.gj.GuaJiu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @description 添加银行卡页面 银行列表
 */
public class BankInnerEntity implements Serializable {

    private InfoBean info;
    private List<BankListBean> bank_list;

    public InfoBean getInfo() {
        return info;
    }

    public List<BankListBean> getBank_list() {
        return bank_list;
    }

    /**
     * bank_id is an int while the other card details, including the card number and the phone
     * number, are strings, so leading zeros in those values are kept as given.
     */
    public static class InfoBean implements Serializable {
        //当前用户真实姓名
        private String bank_user;
        //银行预留手机号码
        private String bank_mobile;
        //银行卡号
        private String bank_no;
        //银行类型id
        private int bank_id;
        //银行名称
        private String bank_name;
        //支行名称
        private String branch_name;

        public String getBank_user() {
            return bank_user;
        }

        public String getBank_mobile() {
            return bank_mobile;
        }

        public String getBank_no() {
            return bank_no;
        }

        public int getBank_id() {
            return bank_id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBranch_name() {
            return branch_name;
        }
    }

    public static class BankListBean implements Serializable {
        //银行id
        private int id;
        //银行名称
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
