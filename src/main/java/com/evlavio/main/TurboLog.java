/*
 * Static logging front end over Android's Log that emits only while the public isEnableLog flag is
 * true, which defaults to false; the one-argument methods use the shared TAG.
 */
package com.evlavio.main;

import android.util.Log;

public class TurboLog {
    public static boolean isEnableLog = false;
    public static String TAG = "Turbo";

    public static void d(String message) {
        if (isEnableLog) {
            Log.d(TAG, message);
        }
    }

    public static void e(String message) {
        if (isEnableLog) {
            Log.e(TAG, message);
        }
    }

    public static void i(String message) {
        if (isEnableLog) {
            Log.i(TAG, message);
        }
    }

    public static void d(String tag, String message) {
    }

    public static void dd(String tag, String message) {
    }

    /**
     * Unlike d(message), writes under the caller's tag at debug level, still gated by isEnableLog.
     */
    public static void log(String tag, String message) {
        if (isEnableLog) {
            Log.d(tag, message);
        }
    }

    public static void e(String tag, String message) {
    }

    public static void i(String tag, String message) {
    }
}
