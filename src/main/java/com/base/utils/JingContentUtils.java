/*
 * Colors hashtag-style runs in a Spannable in place: every run that starts with an ASCII or
 * full-width number sign and continues up to the next whitespace gets a blue foreground span.
 */
package com.base.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JingContentUtils {
    public static void getJingContent(Spannable str) {
        if (str == null) return;
        String regEx = "[＃|#]\\S+";
        //正则匹配#或＃开头的连续非空白字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        while (m.find()) {
            String msg = m.group();
            int start = m.start();
            // A new span is needed per match because setting an existing span object again only
            // moves it. For "hi #tag x" the span covers offsets 3 to 7, and EXCLUSIVE_EXCLUSIVE
            // keeps text typed at either edge uncolored.
            ForegroundColorSpan colorSpan_ = new ForegroundColorSpan(Color.parseColor("#2D7CBC"));
            str.setSpan(colorSpan_, start, start + msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
