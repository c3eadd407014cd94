/*
 * Creates its one instance lazily with double-checked locking on the volatile field. The int it
 * holds starts at 0 and changes only through setAppStatus.
 */
package com.module.frame.app;

/**
 * App start status: 0 until the launcher screen has run in this process (a restored process
 * stays 0), then 1.
 */
public class AppStatusManager {

    private static volatile AppStatusManager instance;
    private int appStatus = 0;

    public static AppStatusManager getInstance() {
        if (instance == null) {
            synchronized (AppStatusManager.class) {
                if (instance == null) {
                    instance = new AppStatusManager();
                }
            }
        }
        return instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
