/*
 * Reads the platform dimension status_bar_height in pixels, returning 0 when that resource id
 * cannot be found.
 */
package com.gj.GuaJiu.ui.view;

import android.content.Context;

public class StatusBarUtils {

    /**
     * 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
