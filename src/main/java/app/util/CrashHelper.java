/*
 * Wraps the current default uncaught-exception handler. Every crash is first logged at error level
 * with the package name, channel, version and user id, then handed to the previous handler.
 */
package app.util;

import android.content.Context;
import android.util.Log;

/**
 * 崩溃上报:记下渠道、版本与用户,未捕获的异常带上它们写入日志后交给原处理器
 */
public class CrashHelper {

    private static final String TAG = "CrashHelper";

    public static void initCrashReport(Context context, String channel, String version, String userId) {
        // Captured before replacing it, so the chain still reaches it. Calling initCrashReport
        // twice wraps the first wrapper and logs each crash twice.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        final String info = context.getPackageName() + " channel=" + channel + " version=" + version + " user=" + userId;
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                Log.e(TAG, info, e);
                if (previous != null) {
                    previous.uncaughtException(t, e);
                }
            }
        });
    }
}
