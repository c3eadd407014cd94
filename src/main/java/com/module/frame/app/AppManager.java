/*
 * One static stack records activities in creation order. BaseApplication's lifecycle callbacks
 * push and remove them, and the finish methods remove entries and call finish on those not already
 * finishing. currentActivity scans from the top down and getActivity from the bottom up, while the
 * bulk finish methods iterate over a copy.
 */
package com.module.frame.app;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of the running activities, fed by the application's lifecycle callbacks.
 */
public class AppManager {

    /**
     * Static, so it is shared by every caller whether or not getInstance was used, as the static
     * getActivity shows.
     */
    private static final Stack<Activity> activityStack = new Stack<>();
    private static volatile AppManager instance;

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The last started activity that is a FragmentActivity, or null.
     */
    public FragmentActivity currentActivity() {
        // Scans from the newest entry down and skips plain Activity instances; for example, the
        // stack [A (FragmentActivity), B (Activity)] returns A.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity instanceof FragmentActivity) {
                return (FragmentActivity) activity;
            }
        }
        return null;
    }

    public static Activity getActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            // Exact class match: a subclass of cls does not count, and the oldest match wins.
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishActivity(Class<?> cls) {
        // Iterates a copy because finishActivity removes from the stack, which would otherwise
        // break the loop's iterator.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        finishAllActivity(null);
    }

    /**
     * Finishes every activity except those of the given class.
     */
    public void finishAllActivity(Class<?> except) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (except == null || !activity.getClass().equals(except)) {
                finishActivity(activity);
            }
        }
    }

    public void AppExit() {
        try {
            finishAllActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
