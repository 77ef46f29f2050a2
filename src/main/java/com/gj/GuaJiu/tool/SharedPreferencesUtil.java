/*
 * Reads and writes the private preferences file "GuaJiu" through the application instance, so
 * callers need no context of their own. Writes use apply, which updates memory at once and saves
 * to disk in the background.
 */
package com.gj.GuaJiu.tool;

import android.content.Context;
import android.content.SharedPreferences;

import com.gj.GuaJiu.App;

public class SharedPreferencesUtil {

    /**
     * Looked up on each call; Android caches the SharedPreferences object per name.
     */
    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences("GuaJiu", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }
}
