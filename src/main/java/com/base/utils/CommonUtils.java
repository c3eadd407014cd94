/*
 * Static helpers shared across the app: CDN host rewriting, a gate deciding whether ads may show,
 * resource lookup through the application context, a network check, URL extraction from text,
 * clipboard reading and writing with invite-code parsing, and colouring of substrings. Most
 * methods reach Android services through BaseApplication's context rather than a caller-supplied
 * one, so that application must already be set up. getInviteCode builds on getClipboardText, and
 * the single-colour highlightText delegates to the map version. The other helpers are independent,
 * and the class holds no state of its own.
 */
package com.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;

import com.base.base.BaseApplication;
import com.base.bean.ConfigBean;
import com.base.cache.CacheSDK;
import com.module.base.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {

    /**
     * 修改cdn路由
     */
    public static String formatCdn(String url) {
        try {
            url = url.replace("http://app.example", "http://cdn.app.example");
            url = url.replace("https://app.example", "https://cdn.app.example");
        } catch (Exception e) {
            //ignore
        }
        return url;
    }

    /**
     * 是否需要展示广告
     */
    public static boolean isShowAd() {
        // Any one of the first three checks suppresses ads: VIP users, fewer than four recorded
        // start-ups (a count of three still returns false), and a build whose version code equals
        // the config's examine version.
        if (UserUtils.isVip()) {
            return false;
        }
        if (EvaluateUtils.getStartUp() < 4) {
            return false;
        }
        if (ConfigBean.getInstance().getExamineVersion() == AppUtils.getVersionCode(BaseApplication.getContext())) {
            return false;
        }
        // When the config turns ads off the method returns false, so the local "switch_ad" cache is
        // only read when the config allows ads.
        if (!ConfigBean.getInstance().isShowAd()) {
            return false;
        }
        // A missing cached flag reads as false.
        return !CacheSDK.get("switch_ad", Boolean.class);
    }

    public static String getString(int id) {
        return getResource().getString(id);
    }

    public static Resources getResource() {
        return BaseApplication.getContext().getResources();
    }

    public static int getColor(@ColorRes int color) {
        return BaseApplication.getContext().getResources().getColor(color);
    }

    public static boolean isNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) BaseApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the info is null and the method reports offline. Otherwise it
        // returns the platform's availability flag.
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info != null) {
            return info.isAvailable();
        }
        return false;
    }

    public static String pickUpUrl(String source) {
        List<String> result = new ArrayList<>();
        String reg = "(http://|https://|www[.])[-A-Za-z0-9+&@#/%?=~_()|!:,.;]*[-A-Za-z0-9+&@#/%=~_()|]";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(source);
        while (matcher.find()) {
            String data = matcher.group();
            if (data.startsWith("(") && data.endsWith(")")) {
                data = data.substring(1, data.length() - 1);
            }
            result.add(data);
        }
        // All matches are collected, but only the first is returned. With no match the result is
        // an empty string rather than null.
        if(!CollectionUtil.isEmptyOrNull(result)) {
            return result.get(0);
        }
        return "";
    }

    public static void copyToClipBoard(Context context, String str) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled with the app_name string resource, and its text is str itself.
        ClipData clipData = ClipData.newPlainText(BaseApplication.getContext().getResources().getString(R.string.app_name), str);
        cm.setPrimaryClip(clipData);
    }


    /**
     * 获取粘贴板上的内容
     *
     * @param context
     * @return
     */
    public static String getClipboardContent(Context context) {
        String content = "";
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            //获取剪贴板的剪贴数据集
            ClipData clipData = cmb.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                //从数据集中获取（粘贴）第一条文本数据
                ClipData.Item item = clipData.getItemAt(0);
                if (item != null) {
                    // coerceToText also turns URI or intent items into text, which is how this
                    // differs from getClipboardText's plain getText.
                    CharSequence text = item.coerceToText(context);
                    if (text != null) {
                        content = text.toString();
                    }
                }
            }
        }
        return content;
    }

    /**
     * 获取剪切板里面的数据
     *
     * @return
     */
    public static String getInviteCode() {
        String c = "";
        try {
            String text = getClipboardText();
            // An empty result is returned here only when both brackets are absent. If just one is
            // present, indexOf yields -1 and substring throws, and the catch turns that into an
            // empty result as well.
            if (!text.contains("【") && !text.contains("】")) {
                return c;
            }
            int startIndex = text.indexOf("【");
            int endIndex = text.indexOf("】");
            // Takes the text between the first 【 and the first 】, so "abc【XY12】d" gives "XY12". A
            // 】 that comes before the 【 also makes substring throw, which yields "".
            c = text.substring((startIndex + 1), endIndex);
        } catch (Exception e) {
            //ignore
        }
        return c;
    }

    public static String getClipboardText() {
        // Reads through the application instance, not a caller's context, and looks only at the
        // first clip item.
        ClipboardManager clipboard = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // 返回数据
        String resultString = "";
        if (clipboard != null) {
            // 检查剪贴板是否有内容
            if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
                CharSequence addedText = clipboard.getPrimaryClip().getItemAt(0).getText();
                String addedTextString = String.valueOf(addedText);
                if (!TextUtils.isEmpty(addedTextString)) {
                    resultString = addedTextString;
                }
            }
        }
        return resultString;
    }

    public static SpannableString highlightText(String content, String subStr, Integer textColor) {
        Map<String, Integer> map = new HashMap<>();
        // Wraps one substring and colour pair in a map so both overloads share the same
        // highlighting loop.
        map.put(subStr, textColor);
        return highlightText(content, map);
    }

    public static SpannableString highlightText(String content, Map<String, Integer> map) {
        SpannableString spannableString = new SpannableString(content);
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            String subStr = entry.getKey();
            if (TextUtils.isEmpty(subStr)) {
                continue;
            }
            // The colour is unboxed here, so a null colour value throws NullPointerException.
            int textColor = entry.getValue();
            // Only the first occurrence of each key is coloured. For content "abcab" and key "ab"
            // the span covers 0 to 2. A key that never occurs gives start -1 and is skipped.
            int start = content.indexOf(subStr);
            int end = start + subStr.length();
            if (start >= 0) {
                spannableString.setSpan(new ForegroundColorSpan(textColor),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }


}
