/*
 * Logging facade whose one-argument overloads forward to the two-argument ones with the fixed tag
 * "yxw". The two-argument overloads have empty bodies, so no call produces output.
 */
package com.base.utils;

public class LogUtils {

    private static final String TAG = "yxw";

    public static void d(String content) {
        d(TAG, content);
    }

    public static void d(String tag, String content) {
    }

    public static void e(String content) {
        e(TAG, content);
    }

    public static void e(String tag, String content) {
    }

    public static void i(String content) {
        i(TAG, content);
    }

    public static void i(String tag, String content) {
    }

    public static void v(String content) {
        v(TAG, content);
    }

    public static void v(String tag, String content) {
    }

    public static void w(String content) {
        w(TAG, content);
    }

    public static void w(String tag, String content) {
    }
}
