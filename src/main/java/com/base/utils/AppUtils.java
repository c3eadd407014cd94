/*
 * Reports app facts: whether the build is debuggable, the channel from manifest meta-data, and the
 * version code and name. The debug flag and channel are held in static fields, so each is worked
 * out once per process.
 */
package com.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.base.base.BaseApplication;

/**
 * App facts: channel (manifest meta-data), version, debug flag.
 */
public class AppUtils {

    /**
     * Null means syncIsDebug has not run yet; isDebug() reads null as false.
     */
    private static Boolean isDebug = null;
    private static String channel;

    public static boolean isDebug() {
        return isDebug != null && isDebug;
    }

    /**
     * Reads the debuggable flag once, at start.
     */
    public static void syncIsDebug(Context context) {
        if (isDebug == null) {
            // Runs only once; a later call with another context changes nothing.
            isDebug = context.getApplicationInfo() != null
                    && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
    }

    public static String getChannel() {
        // Read once and cached, so a failure is also cached as the fallback.
        if (channel == null) {
            String value = null;
            try {
                Context context = BaseApplication.getContext();
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null) {
                    Object o = metaData.get("UMENG_CHANNEL");
                    value = o != null ? o.toString() : null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A missing, empty or unreadable UMENG_CHANNEL gives "official".
            channel = TextUtils.isEmpty(value) ? "official" : value;
        }
        return channel;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Returns 0 when the package lookup fails.
        return info != null ? info.versionCode : 0;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Returns "" when the lookup fails or the version name is null.
        return info != null && info.versionName != null ? info.versionName : "";
    }
}
