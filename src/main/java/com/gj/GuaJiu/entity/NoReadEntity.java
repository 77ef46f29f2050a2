/*
 * Holds unread message counts: a total plus separate system-notice and service-message counts,
 * each with a getter and a setter.
 */
package com.gj.GuaJiu.entity;

public class NoReadEntity {
    //消息总未读数
    private int num;
    //系统公告的未读数
    private int system_notice;
    //服务消息的未读数
    private int server_notice;

    public int getNum() {
        return num;
    }

    /**
     * Each setter changes only its own field; nothing keeps num equal to the sum of the other two
     * counts.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public int getSystem_notice() {
        return system_notice;
    }

    public void setSystem_notice(int system_notice) {
        this.system_notice = system_notice;
    }

    public int getServer_notice() {
        return server_notice;
    }

    public void setServer_notice(int server_notice) {
        this.server_notice = server_notice;
    }
}
