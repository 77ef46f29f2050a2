/**
 * Stand-in for MVPArms' ArmsUtils (com.jess.arms, not served by any registry here):
 * dp conversion, screen width, starting activities and short messages.
 * snackbarText shows a Toast instead of a Snackbar (Material is not on the classpath);
 * like the original it takes no context and uses the top activity known to AppManager
 * (or the application context).
 */
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Starts an activity through AppManager (top activity, else the application context). */
    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    /** Shows the message as a short Toast, on the main thread. */
    public static void snackbarText(final String text) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Context context = AppManager.getAppManager().getTopActivity();
                if (context == null) {
                    context = AppManager.getAppManager().getAppContext();
                }
                if (context == null) {
                    Log.w("ArmsUtils", "snackbarText without a context: " + text);
                    return;
                }
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
