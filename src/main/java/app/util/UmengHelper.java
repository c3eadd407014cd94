/*
 * Starts Umeng analytics with the UMENG_APPKEY string from the application's manifest meta-data
 * and the given channel. It registers as a phone device type with an empty push secret.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.umeng.commonsdk.UMConfigure;

/**
 * 友盟统计初始化,应用key取自清单的 UMENG_APPKEY
 */
public class UmengHelper {

    public static void initUmeng(Context context, String channel) {
        String appKey = null;
        // A missing package or missing meta-data only prints a trace. Without a non-empty key, the
        // method returns before UMConfigure.init is reached.
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                appKey = info.metaData.getString("UMENG_APPKEY");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(appKey)) {
            return;
        }
        UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
