/*
 * Update-check response. Callers branch on state and use download and content only when an update
 * is offered.
 */
package com.gj.GuaJiu.entity;

/**
 * 版本更新信息
 */
public class VersionEntity {
    //0：不需要更新  1：可选更新  2：强制更新
    private int state;
    //安装包下载地址
    private String download;
    //更新说明
    private String content;

    public int getState() {
        return state;
    }

    public String getDownload() {
        return download;
    }

    public String getContent() {
        return content;
    }
}
