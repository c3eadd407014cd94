/*
 * Stores itself in a static field and registers lifecycle callbacks, so AppManager's stack gains
 * each activity on creation and loses it on destruction; the other callbacks are empty.
 */
package com.module.frame.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.module.frame.app.AppManager;

/**
 * Application that keeps AppManager's activity stack up to date and publishes itself for the
 * frame's utilities.
 */
public class BaseApplication extends Application {

    private static Application app;

    /**
     * Null until onCreate has run, so callers earlier in startup get null.
     */
    public static Application getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the callbacks are registered, so getApp already works when the first activity
        // is created.
        app = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Pushing on create and removing on destroy keeps every live activity on the stack
                // in creation order, including stopped ones.
                AppManager.getInstance().addActivity(activity);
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

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getInstance().removeActivity(activity);
            }
        });
    }
}
