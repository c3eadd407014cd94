// Stand-in for the DM ad SDK: saves device ids the host hands in.
package com.bririvan.sdk.y;

import android.content.Context;

public class PrefsStore {
    private static void save(Context context, String key, String value) {
        context.getSharedPreferences("dm_ads_sdk", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void saveImei(Context context, String imei) {
        save(context, "imei", imei);
    }

    public static void saveOaid(Context context, String oaid) {
        save(context, "oaid", oaid);
    }

    public static void saveAndroidId(Context context, String androidId) {
        save(context, "android_id", androidId);
    }
}
