/*
 * Read-only detail of one feedback entry: the type title, the content, the time, the reply text
 * and a list of image address strings.
 */
package com.gj.GuaJiu.entity;

import java.util.List;

/**
 * 反馈详情
 */
public class FeedbackDetailBean {
    //反馈类型标题
    private String title;
    //反馈内容
    private String content;
    //反馈时间
    private String time;
    //回复内容（未回复为空）
    private String reply;
    //反馈图片
    private List<String> images;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getReply() {
        return reply;
    }

    public List<String> getImages() {
        return images;
    }
}
