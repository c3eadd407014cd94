package com.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * getSecond turns milliseconds into whole seconds, dropping the remainder; getDateByEN2 takes
 * seconds and formats them in the default time zone.
 */
public class DataUtil {

    public static long getSecond(long millis) {
        return millis / 1000;
    }

    /**
     * Seconds since the epoch as "MMM dd, yyyy" in English.
     */
    public static String getDateByEN2(long seconds) {
        return new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(new Date(seconds * 1000));
    }
}
