/*
 * Starts SDK initialization off the calling thread, either at once or after requesting the
 * permissions listed in the config. In both paths the shared executor runs the initializer, and
 * the permission path starts it only from the callback's onComplete.
 */
package com.bririvan.sdk.m;

import android.app.Activity;

import com.bririvan.sdk.common.core.PlatformPermissions;
import com.bririvan.sdk.o.ServiceLocator;
import com.bririvan.sdk.p.PermissionCallback;

import java.util.List;

public class SdkBootstrap {

    public static void init() {
        initAsync();
    }

    public static void initAsync() {
        // Returns at once, and initialize runs later on the executor, so setup may not be finished
        // when a caller continues.
        ServiceLocator.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                ServiceLocator.getInitializer().initialize();
            }
        });
    }

    // 申请配置中的权限，回调后开始初始化
    public static void requestPermissionsAndInit(Activity activity) {
        List<String> permissions = ServiceLocator.getConfig().getPermissions();
        PlatformPermissions.requestPermissions(activity, new PermissionCallback() {
            public void onComplete() {
                SdkBootstrap.init();
            }
        }, permissions.toArray(new String[0]));
    }
}
