/*
 * Wraps Android logging so every debug, info and error message carries the one tag "GuaJiu", which
 * makes them easy to filter together.
 */
package com.gj.GuaJiu.tool;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "GuaJiu";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
