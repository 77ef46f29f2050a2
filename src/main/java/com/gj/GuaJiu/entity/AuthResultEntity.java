/*
 * Read-only real-name verification data: an int status code, the name, the ID number and an int
 * flag for whether editing is allowed.
 */
package com.gj.GuaJiu.entity;

/**
 * 实名认证信息
 */
public class AuthResultEntity {
    //认证状态  1：认证中  2：已认证
    private int state;
    //真实姓名
    private String name;
    //身份证号
    private String idcard;
    //是否允许修改  1：允许
    private int allow_edit;

    public int getState() {
        return state;
    }

    public String getName() {
        return name;
    }

    public String getIdcard() {
        return idcard;
    }

    public int getAllow_edit() {
        return allow_edit;
    }
}
