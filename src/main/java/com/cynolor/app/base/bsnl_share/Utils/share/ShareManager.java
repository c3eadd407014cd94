/*
 * Copies each poster into the shared image store to get content URIs, then sends them all in one
 * intent to the app that matches the share type. Paths that fail to insert are skipped. If none
 * succeed, a failure toast is shown and nothing is sent.
 */
package com.cynolor.app.base.bsnl_share.Utils.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.cynolor.app.base.bsnl_share.annotation.ShareType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands saved poster images to WeChat, its moments, QQ or Qzone through a send intent.
 */
public class ShareManager {
    private final Context context;

    public ShareManager(Context context) {
        this.context = context;
    }

    public void setShareImage(@ShareType int shareType, List<String> paths, String text) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            try {
                // insertImage returns the new content URI as a string, or null on failure. An
                // exception for one path is logged, and that path is skipped.
                String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), path, new File(path).getName(), null);
                if (uri != null) {
                    uris.add(Uri.parse(uri));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (uris.isEmpty()) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // One image goes out as ACTION_SEND with a single stream extra. Two or more go out as
        // ACTION_SEND_MULTIPLE with a list under the same key.
        Intent intent = new Intent(uris.size() == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        if (uris.size() == 1) {
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        if (!TextUtils.isEmpty(text)) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        switch (shareType) {
            case ShareType.TYPE_WX:
                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
                break;
            case ShareType.TYPE_FRIENDS:
                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
                break;
            case ShareType.TYPE_QQ:
            case ShareType.TYPE_Qzone:
                // Both QQ types only restrict the package, so the receiving app chooses its own
                // screen. Share types not listed here leave the intent implicit.
                intent.setPackage("com.tencent.mobileqq");
                break;
        }
        // NEW_TASK lets a non-Activity context start the intent, and the read grant lets the
        // receiver open the content URIs.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "没有安装对应的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
