/*
 * Opens the given download link with an ACTION_VIEW intent, or shows a toast when the link is
 * empty or no app can open it.
 */
package com.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Sends the user to the download page of the new version.
 */
public class UpdateUtils {

    public static void update(Context context, String downloadUrl, String versionName) {
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtils.showShort("下载地址无效");
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
            // NEW_TASK lets the call start from a context that is not an activity, such as the
            // application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("无法打开下载地址");
        }
    }
}
