/*
 * One row of the feedback history: an id, the type title, a summary, an int acceptance state and
 * the time, all read-only.
 */
package com.gj.GuaJiu.entity;

/**
 * 反馈记录列表的一项
 */
public class FeedbackListBean {
    private int id;
    //反馈类型标题
    private String title;
    //反馈内容摘要
    private String des;
    //状态  0：未受理  1：已受理
    private int state;
    //反馈时间
    private String time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public int getState() {
        return state;
    }

    public String getTime() {
        return time;
    }
}
