/*
 * Shows toasts from a string or a string resource, long by default and short on request. Every
 * path goes through show, which silently drops a null context or an empty message and builds the
 * toast with the application context.
 */
package com.gj.GuaJiu.tool;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {

    public static void showMsg(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    public static void showMsg(Context context, int msgId) {
        showMsg(context, context.getString(msgId));
    }

    public static void showMsgShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    private static void show(Context context, String msg, int duration) {
        if (context == null || TextUtils.isEmpty(msg)) return;
        Toast.makeText(context.getApplicationContext(), msg, duration).show();
    }
}
