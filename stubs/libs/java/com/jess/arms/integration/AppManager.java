/**
 * Stand-in for MVPArms' AppManager (com.jess.arms, not served by any registry here):
 * keeps the list of live activities, fed by the app (e.g. from an
 * Application.ActivityLifecycleCallbacks: addActivity in onActivityCreated,
 * removeActivity in onActivityDestroyed), and can start activities and finish them all.
 */
package com.jess.arms.integration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class AppManager {

    private static final String TAG = "AppManager";
    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();
    private Context appContext;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /** Records a started activity (moved to the top if it is already known). */
    public synchronized void addActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        if (appContext == null) {
            appContext = activity.getApplicationContext();
        }
        activities.remove(activity);
        activities.add(activity);
    }

    /** Forgets an activity (call it when the activity is destroyed). */
    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The most recently added activity that is not finishing, or null. */
    public synchronized Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** The application context, known once an activity has been added; may be null. */
    public synchronized Context getAppContext() {
        return appContext;
    }

    /**
     * Starts an activity from the top activity; without one, from the application
     * context with FLAG_ACTIVITY_NEW_TASK.
     */
    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
            return;
        }
        Context context = getAppContext();
        if (context == null) {
            Log.w(TAG, "startActivity: no activity known yet, intent dropped: " + intent);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Finishes every known activity except instances of the given classes. */
    public void killAll(Class<?>... excludes) {
        List<Activity> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(activities);
        }
        for (Activity activity : snapshot) {
            if (!isExcluded(activity, excludes)) {
                activity.finish();
                removeActivity(activity);
            }
        }
    }

    private static boolean isExcluded(Activity activity, Class<?>[] excludes) {
        if (excludes == null) {
            return false;
        }
        for (Class<?> exclude : excludes) {
            if (exclude != null && exclude.isInstance(activity)) {
                return true;
            }
        }
        return false;
    }
}
