/*
 * Display helpers for strings: prices and large counts are rounded with BigDecimal, plus blank,
 * digit and regex helpers that accept null.
 */
package com.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtils {

    /**
     * Two decimals at most, trailing zeros dropped: 12.50 -> "12.5", 3.00 -> "3".
     */
    public static String formatPrice(BigDecimal price) {
        if (price == null) {
            return "0";
        }
        // Rounds half up to two decimals before stripping zeros, e.g. 12.345 -> 12.35;
        // toPlainString keeps 100 from printing as 1E+2.
        BigDecimal value = price.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // Any value that rounds to zero, such as -0.001 -> 0.00, comes back as plain "0".
        return value.signum() == 0 ? "0" : value.toPlainString();
    }

    public static String formatPrice(double price) {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 formats as "0.1" rather than its
        // long binary expansion.
        return formatPrice(BigDecimal.valueOf(price));
    }

    /**
     * Counts of ten thousand and more as "1.2w".
     */
    public static String formatNumber(long number) {
        // Negative counts also take this branch and print unchanged.
        if (number < 10000) {
            return String.valueOf(number);
        }
        // Divides by 10000 to one decimal, rounding half up, then formatPrice drops a trailing
        // zero: 12345 -> 1.2 -> "1.2w", and 20000 -> "2w".
        return formatPrice(BigDecimal.valueOf(number).divide(BigDecimal.valueOf(10000), 1, RoundingMode.HALF_UP)) + "w";
    }

    public static boolean isBlank(CharSequence cs) {
        if (cs == null) {
            return true;
        }
        for (int i = 0; i < cs.length(); i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence cs) {
        return !isBlank(cs);
    }

    public static boolean isNumeric(CharSequence cs) {
        if (cs == null || cs.length() == 0) {
            return false;
        }
        for (int i = 0; i < cs.length(); i++) {
            // Character.isDigit accepts Unicode digits beyond 0-9; a sign or a decimal point makes
            // the result false.
            if (!Character.isDigit(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String replaceAll(String text, String regex, String replacement) {
        // A null argument returns text unchanged instead of throwing.
        if (text == null || regex == null || replacement == null) {
            return text;
        }
        return text.replaceAll(regex, replacement);
    }
}
