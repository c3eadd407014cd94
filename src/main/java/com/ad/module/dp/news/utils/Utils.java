/*
 * Converts a count of seconds into minutes and seconds, and formats them as a zero-padded
 * minutes:seconds string.
 */
package com.ad.module.dp.news.utils;

import androidx.annotation.NonNull;

public class Utils {

    @NonNull
    public static long[] second2MS(long s) {
        long[] arr = new long[2];
        arr[0] = s / 60;
        arr[1] = s % 60;
        return arr;
    }

    public static String second2MStr(long s) {
        long[] times = second2MS(s);
        StringBuilder result = new StringBuilder();
        // Any part below 10 gets a leading zero. For example, 125 gives [2, 5] and then "02:05",
        // while 6000 gives "100:00".
        if (times[0] > 9) {
            result.append(times[0]).append(":");
        } else {
            result.append(0).append(times[0]).append(":");
        }
        if (times[1] > 9) {
            result.append(times[1]);
        } else {
            result.append(0).append(times[1]);
        }
        return result.toString();
    }
}
