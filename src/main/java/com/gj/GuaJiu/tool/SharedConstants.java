/*
 * Holds the preference key names used across the app, plus getters that read values stored under
 * those keys through SharedPreferencesUtil.
 */
package com.gj.GuaJiu.tool;

public class SharedConstants {
    public static final String FIRST_LOGIN = "first_login";
    public static final String Token = "token";//token
    public static final String Uid = "uid";
    public static final String USERNAME = "username";
    public static final String PHONE = "phone";
    public static final String PWD = "pwd";
    public static final String IsShowGesture = "isshowgesture";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String IsRemberPwd = "isremberpwd";

    /**
     * Each string getter passes "-1" to SharedPreferencesUtil as the default value for its key.
     */
    public static String getToken() {
        return SharedPreferencesUtil.getString(SharedConstants.Token, "-1");
    }

    public static String getUid() {
        return SharedPreferencesUtil.getString(SharedConstants.Uid, "-1");
    }

    /**
     * The gesture flag is read as a string rather than a boolean, with the same "-1" default.
     */
    public static String geIsShowGesture() {
        return SharedPreferencesUtil.getString(SharedConstants.IsShowGesture, "-1");
    }

    public static String getUsername() {
        return SharedPreferencesUtil.getString(SharedConstants.USERNAME, "-1");
    }
    public static String getPwd() {
        return SharedPreferencesUtil.getString(SharedConstants.PWD, "-1");
    }

    /**
     * Unlike the other getters this reads a boolean, with false as the default.
     */
    public static boolean getPwdState() {
        return SharedPreferencesUtil.getBoolean(SharedConstants.IsRemberPwd,false);
    }
}
