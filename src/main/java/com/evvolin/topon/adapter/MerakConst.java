/*
 * Keeps one process-wide instance holding the application context, and passes an app id to
 * UBiXInitManger's init only when it differs from the last id passed.
 */
package com.evvolin.topon.adapter;

import android.content.Context;

import com.evvolin.ssp.open.UBiXInitManger;

/**
 * Sets up the UBiX SDK for the adapters of this package; each app id is passed on once.
 */
public class MerakConst {
    private static MerakConst instance;
    private final Context context;
    private String appId;

    private MerakConst(Context context) {
        this.context = context;
    }

    public static synchronized MerakConst getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so the singleton never
            // holds on to an activity.
            instance = new MerakConst(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void initSDK(String appId) {
        // A null id is ignored and the same id twice does nothing; a different id runs init again.
        if (appId == null || appId.equals(this.appId)) {
            return;
        }
        this.appId = appId;
        UBiXInitManger.getInstance(context).init(appId);
    }
}
