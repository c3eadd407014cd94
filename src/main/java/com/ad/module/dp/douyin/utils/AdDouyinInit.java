/*
 * Starts DPSdk with the given context and the configuration file name SDK_Setting.json.
 */
package com.ad.module.dp.douyin.utils;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdk;

/**
 * Starts the content SDK with the settings file the app ships.
 */
public class AdDouyinInit {
    public static void init(Context context) {
        DPSdk.init(context, "SDK_Setting.json");
    }
}
