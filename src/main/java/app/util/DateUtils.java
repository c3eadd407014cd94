/*
 * Turns date text into epoch milliseconds using a caller-given pattern in the device's default
 * locale.
 */
package app.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date text parsing for EXIF and similar fields.
 */
public class DateUtils {

    /**
     * Parses the text with the pattern; empty or unparsable text gives 0.
     */
    public static long parseDate(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            // A new SimpleDateFormat is built per call because the class is not thread-safe. A
            // null pattern, a null parse result or unparsable text all land in the catch and give
            // 0.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
