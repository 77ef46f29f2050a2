/*
 * Holds only the avatar address string, read through getAvatar.
 */
package com.gj.GuaJiu.entity;

/**
 * 用户基本信息（设置页、修改头像后返回）
 */
public class InfoEntity {
    //头像地址
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
