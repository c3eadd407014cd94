/*
 * Shows one toast at a time through the application context. show moves to the main thread when
 * needed, cancels the previous toast and keeps the new one in a static field. Every public
 * overload passes a text or a string resource, plus a duration, to show.
 */
package com.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.base.base.BaseApplication;

/**
 * Toasts from any thread; a new toast replaces the one showing.
 */
public class ToastUtils {

    /**
     * Bound to the main looper, so posts from worker threads run on the thread where toasts are
     * made.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast toast;

    private static void show(final CharSequence text, final int duration) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Off the main thread, the call reposts itself to the main thread and returns; the
        // reposted call then passes this check.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    show(text, duration);
                }
            });
            return;
        }
        // Cancelling the previous toast makes quick calls replace each other instead of queuing.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(BaseApplication.getContext(), text, duration);
        toast.show();
    }

    private static CharSequence text(@StringRes int resId) {
        // Resolved on the calling thread, before show switches threads.
        return BaseApplication.getContext().getText(resId);
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(@StringRes int resId) {
        show(text(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(@StringRes int resId) {
        show(text(resId), Toast.LENGTH_LONG);
    }

    public static void showShortSafe(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShortSafe(@StringRes int resId) {
        show(text(resId), Toast.LENGTH_SHORT);
    }

    public static void showLongSafe(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLongSafe(@StringRes int resId) {
        show(text(resId), Toast.LENGTH_LONG);
    }
}
