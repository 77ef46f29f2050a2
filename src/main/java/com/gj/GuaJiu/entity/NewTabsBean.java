/*
 * Tab model for the message page, built locally through the constructor rather than read from a
 * response. Only check can change after construction, through setCheck; name, type, icon and the
 * unread count stay fixed once the tab is built.
 */
package com.gj.GuaJiu.entity;

/**
 * 消息页的分类 tab（系统公告 / 服务通知），本地构造
 */
public class NewTabsBean {
    //tab 名称
    private String name;
    //消息类型  system_notice / server_notice
    private String type;
    //图标资源
    private int icon;
    //未读数
    private int num;
    //是否选中
    private boolean check;

    public NewTabsBean(String name, String type, int icon, int num, boolean check) {
        this.name = name;
        this.type = type;
        this.icon = icon;
        this.num = num;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }

    public int getNum() {
        return num;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
