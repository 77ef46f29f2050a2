/**
 * Stand-in for MVPArms' DataHelper (com.jess.arms, not served by any registry here):
 * writes a string into the library's own SharedPreferences file.
 */
package com.jess.arms.utils;

import android.content.Context;

public final class DataHelper {

    /** Name of the SharedPreferences file used by this helper. */
    public static final String SP_NAME = "config";

    private DataHelper() {
    }

    public static void setStringSF(Context context, String key, String value) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(key, value)
                .apply();
    }
}
