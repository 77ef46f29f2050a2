/*
 * Holds two id and name option lists that share the TypesBean item: types fills the feedback form,
 * and list carries the account-cancellation reasons.
 */
package com.gj.GuaJiu.entity;

import java.util.List;

/**
 * 意见反馈的类型（发布反馈页面）/ 注销原因列表
 */
public class FeedbackBean {
    //反馈类型
    private List<TypesBean> types;
    //注销原因
    private List<TypesBean> list;

    public List<TypesBean> getTypes() {
        return types;
    }

    public List<TypesBean> getList() {
        return list;
    }

    public static class TypesBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
