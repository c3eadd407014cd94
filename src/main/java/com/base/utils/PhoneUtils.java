/*
 * Masks phone numbers in text: getTelFormat hides the middle four digits of 11-digit runs, while
 * getTelFormat2 also replaces runs of six uppercase letters or digits with asterisks.
 */
package com.base.utils;

import org.apache.commons.lang3.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneUtils {

    /**
     * 格式化手机号文本
     */
    public static String getTelFormat(String text) {
        Pattern pattern = Pattern.compile("\\d{11}");
        Matcher matcher = pattern.matcher(text);
        // For example, "tel 13812345678" becomes "tel 138****5678"; a 12-digit run masks only its
        // first 11 digits.
        while (matcher.find()) {
            String temp = matcher.group();
            text = text.replace(temp, temp.substring(0, 3) + "****" + temp.substring(7, temp.length()));
        }
        return text;
    }

    /**
     * 替换文本为*号
     */
    public static String getTelFormat2(String input) {
        // 判断是否为空
        if (StringUtils.isNotBlank(input)) {
            // 替换手机号 -1-3-5-7-8
            if (StringUtils.isNumeric(input)) {
                // 如果只是手机号形式
                if (input.length() >= 11) {
                    input = input.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                } else {
                    input = StringUtils.replaceAll(input, "1[3|4|5|7|8][0-9]{9}", "**");
                }
            } else {
                // 从字符串中替换11位手机号
                input = StringUtils.replaceAll(input, "1[3|4|5|7|8][0-9]{9}", "**");
            }
            // Runs on every non-blank input, so "ABC123xy" becomes "**xy"; a masked number is
            // split by its asterisks and stays as it is.
            input = StringUtils.replaceAll(input, "[A-Z0-9]{6}", "**");
            return input;
        } else {
            // 为空直接返回
            return input;
        }
    }
}
