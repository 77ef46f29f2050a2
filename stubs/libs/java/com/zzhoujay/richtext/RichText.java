/** Stand-in for RichText (com.zzhoujay.richtext, not served by any registry here): the app only sets the cache directory and the debug flag, which this records. */
package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;

public final class RichText {

    /** Whether debug logging is on (only recorded). */
    public static boolean debugMode;

    private static File sCacheDir;

    private RichText() {
    }

    /** Uses the "richText" directory in the app's cache directory as the cache directory. */
    public static void initCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "richText");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        sCacheDir = dir;
    }
}
