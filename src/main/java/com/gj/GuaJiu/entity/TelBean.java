/*
 * Holds a phone number string and a tel_time string as plain mutable properties with getters and
 * setters.
 */
package com.gj.GuaJiu.entity;

public class TelBean {
    private String tel;
    private String tel_time;


    public String getTel_time() {
        return tel_time;
    }

    public void setTel_time(String tel_time) {
        this.tel_time = tel_time;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
