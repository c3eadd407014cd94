// Stand-in for the DM ad SDK: log helper.
package com.bririvan.sdk.y;

import android.util.Log;

public class Logger {
    private static final String TAG = "DMAds";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }
}
