/*
 * Order list tabs from the server: each TabBean pairs a display name with a tab key naming the
 * status to list, and an int active flag where 1 marks the selected tab.
 */
package com.gj.GuaJiu.entity;

import java.util.List;

/**
 * 订单列表的 tab
 */
public class OrderTabEntity {
    private List<TabBean> tabs;

    public List<TabBean> getTabs() {
        return tabs;
    }

    public static class TabBean {
        //tab 名称
        private String name;
        //tab 的状态值（all、wait_pay、wait_send、wait_receive ...）
        private String tab;
        //是否选中  1：选中
        private int active;

        public String getName() {
            return name;
        }

        public String getTab() {
            return tab;
        }

        public int getActive() {
            return active;
        }
    }
}
