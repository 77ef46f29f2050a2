/*
 * Keeps a static handle to the running Application and records every activity in the AppManager
 * stack. Each activity is added when it is created and removed when it is destroyed, so
 * finishAllActivity can close every open screen in one call. getInstance returns null until the
 * framework has run onCreate. The other five lifecycle callbacks are left empty.
 */
package com.gj.GuaJiu;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jess.arms.integration.AppManager;

public class App extends Application {

    /**
     * Set once in onCreate. It is null before the framework creates the Application.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * 关闭所有页面
     */
    public void finishAllActivity() {
        // Works from the list that onActivityCreated fills and onActivityDestroyed prunes.
        AppManager.getAppManager().killAll();
    }
}
