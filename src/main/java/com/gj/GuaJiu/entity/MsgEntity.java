/*
 * One message item with an id, title, description, time text, a detail-page address and an int
 * read status, all read-only.
 */
package com.gj.GuaJiu.entity;

/**
 * 消息列表的一条消息
 */
public class MsgEntity {
    //消息 id
    private int id;
    //标题
    private String title;
    //描述
    private String des;
    //时间
    private String add_time;
    //详情页地址
    private String url;
    //阅读状态  0：未读  1：已读
    private int status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }
}
