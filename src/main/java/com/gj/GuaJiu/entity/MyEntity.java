/*
 * Data for the personal page: a nested UserBean with the avatar, nickname, level name, own invite
 * code, birthday and the inviter's code, plus a member-level open flag and a service phone number.
 * Every field is a read-only String or int.
 */
package com.gj.GuaJiu.entity;

/**
 * "我的"页面数据
 */
public class MyEntity {
    //用户信息
    private UserBean user;
    //会员等级是否开放  0：未开放
    private int member_level_open;
    //客服电话
    private String service_tel;

    public UserBean getUser() {
        return user;
    }

    /**
     * An int code where 0 means the member-level feature is not open.
     */
    public int getMember_level_open() {
        return member_level_open;
    }

    public String getService_tel() {
        return service_tel;
    }

    public static class UserBean {
        //头像
        private String avatar;
        //昵称
        private String name;
        //会员等级名称
        private String lv;
        //我的邀请码
        private String my_code;
        //生日
        private String birth;
        //填写的邀请人邀请码
        private String invite_code;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getLv() {
            return lv;
        }

        public String getMy_code() {
            return my_code;
        }

        public String getBirth() {
            return birth;
        }

        public String getInvite_code() {
            return invite_code;
        }
    }
}
