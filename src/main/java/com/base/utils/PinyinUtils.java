/*
 * Maps the first character of a text to an upper-case initial A-Z, running Han characters through
 * an ICU transliterator first and returning a default otherwise.
 */
package com.base.utils;

import android.icu.text.Transliterator;
import android.text.TextUtils;

/**
 * Initial letter of a name (Chinese by its pinyin), used for sorting and index titles.
 */
public class PinyinUtils {

    /**
     * Created lazily on first use, then reused for every later call.
     */
    private static Transliterator transliterator;

    /**
     * Uses "#" as the default for texts that start without a letter.
     */
    public static String getFirst(String text) {
        return getFirst(text, "#");
    }

    /**
     * Upper-case initial A-Z, or def when the text starts with no letter.
     */
    public static String getFirst(String text, String def) {
        if (TextUtils.isEmpty(text)) {
            return def;
        }
        String first = text.substring(0, 1);
        char c = first.charAt(0);
        // Only characters in this range go through the Han-Latin transliterator; any other first
        // character is checked as it is.
        if (c >= 0x4e00 && c <= 0x9fa5) {
            try {
                if (transliterator == null) {
                    transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
                }
                first = transliterator.transliterate(first);
            } catch (Throwable e) {
                return def;
            }
        }
        if (TextUtils.isEmpty(first)) {
            return def;
        }
        char letter = Character.toUpperCase(first.charAt(0));
        // Digits, symbols and letters outside A-Z after upper-casing all give def.
        return letter >= 'A' && letter <= 'Z' ? String.valueOf(letter) : def;
    }
}
