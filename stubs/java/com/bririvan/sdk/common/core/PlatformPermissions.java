// Stand-in for the DM ad SDK: permission step; nothing is asked here, the SDK goes on at once.
package com.bririvan.sdk.common.core;

import android.app.Activity;

import com.bririvan.sdk.p.PermissionCallback;

public class PlatformPermissions {
    public static void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        callback.onComplete();
    }
}
