/*
 * Debounces clicks by comparing the current time with one shared static timestamp, and reports a
 * repeat when the gap is positive and below a threshold (300 ms by default).
 */
package com.cynolor.app.base.bsnl_share.Utils;

public class ClickUtils {

    private final static long TIME = 300L;

    public static long lastClickTime;

    public static boolean isFastDoubleClick(long time) {
        long timeCur = System.currentTimeMillis();
        long timeD = timeCur - lastClickTime;
        // The timestamp advances only on accepted clicks, so clicks at 0, 200 and 400 ms accept 0
        // and 400 and reject 200.
        if (0 < timeD && timeD < time) {
            return true;
        }
        lastClickTime = timeCur;
        return false;
    }


    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(TIME);
    }
}
