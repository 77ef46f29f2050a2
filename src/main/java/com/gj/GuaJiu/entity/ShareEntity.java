/*
 * Single-field result shared by the poster and image upload endpoints, holding the returned file
 * name.
 */
package com.gj.GuaJiu.entity;

/**
 * 上传图片后返回的文件名
 */
public class ShareEntity {
    //上传后的图片文件名（提交时以逗号拼接）
    private String filename;

    public String getFilename() {
        return filename;
    }
}
