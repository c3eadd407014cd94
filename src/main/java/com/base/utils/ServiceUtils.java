/*
 * Checks whether a service with the given class name appears in the system's list of running
 * services.
 */
package com.base.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ServiceUtils {

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Integer.MAX_VALUE asks for every running service the manager will return; a null manager
        // or list counts as not running.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            // Compares the full class name exactly, so a simple name without its package never
            // matches.
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
