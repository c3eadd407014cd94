/*
 * Date and time helpers: formatting with SimpleDateFormat in the default locale, day boundaries
 * from Calendar in the default time zone, comparison of two millisecond times, and countdown text.
 */
package com.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static String getDate(long millis, String pattern) {
        // Makes a new formatter on each call, so no formatter is shared between callers.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String date2Str(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    public static String date2MouthStr(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date);
    }

    public static String date2FullStr(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }

    /**
     * Start of today (00:00) in milliseconds.
     */
    public static long getToday() {
        // Calendar.getInstance uses the default time zone, so the result is local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * End of today (the next 00:00) in milliseconds.
     */
    public static long getToday2() {
        // Adds exactly 24 hours to the start of today rather than one calendar day.
        return getToday() + 24L * 60 * 60 * 1000;
    }

    /**
     * The time with its seconds and milliseconds cut off.
     */
    public static long getMillSecond(long millis) {
        // Removes the remainder below a whole minute: 125500 -> 120000.
        return millis - millis % (60 * 1000);
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = calendar(time1);
        Calendar c2 = calendar(time2);
        // Compares the year and the day of the year in the local zone, so 23:59 and 00:01 on the
        // next day differ although they are only two minutes apart.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameYear(long time1, long time2) {
        return calendar(time1).get(Calendar.YEAR) == calendar(time2).get(Calendar.YEAR);
    }

    /**
     * True when time2 falls on the day after time1.
     */
    public static boolean isNextDay(long time1, long time2) {
        Calendar next = calendar(time1);
        // Adding a day through Calendar rolls over the ends of months and years, e.g. from the
        // last day of a year to the first day of the next.
        next.add(Calendar.DAY_OF_YEAR, 1);
        return isSameDay(next.getTimeInMillis(), time2);
    }

    /**
     * Whole days between the two times, always positive.
     */
    public static long getDiffDay(long time1, long time2) {
        // Integer division truncates: times 47 hours apart give 1 day.
        return Math.abs(time1 - time2) / (24L * 60 * 60 * 1000);
    }

    public static long getDiffMinute(long time1, long time2) {
        // Truncates to whole minutes, e.g. 119 seconds apart gives 1.
        return Math.abs(time1 - time2) / (60 * 1000);
    }

    /**
     * Seconds as "HH:mm:ss", or "mm:ss" without the hour part.
     */
    public static String countDown(long seconds, boolean showHour) {
        // Negative input shows as all zeros.
        if (seconds < 0) {
            seconds = 0;
        }
        // e.g. 3725 seconds: h=1, m=2, s=5, which shows as 01:02:05.
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (showHour) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s);
        }
        // Without the hour part, hours fold into the minutes: 3725 seconds shows as 62:05.
        return String.format(Locale.getDefault(), "%02d:%02d", h * 60 + m, s);
    }
}
