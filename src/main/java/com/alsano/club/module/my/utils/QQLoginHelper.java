/*
 * Extends the QQ login helper with two deep links into the QQ app. Each builds a URI string and
 * passes it to open, which sends an ACTION_VIEW intent and shows a toast instead of throwing when
 * no app handles it.
 */
package com.alsano.club.module.my.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.base.utils.ToastUtils;

/**
 * QQ helper of the my page: besides login, opens a QQ chat or the join page of a QQ group in the QQ app.
 */
public class QQLoginHelper extends app.login.QQLoginHelper {

    public QQLoginHelper(Activity activity) {
        super(activity);
    }

    public void openChat(Context context, String qq) {
        // The QQ number is appended as given, without URL encoding.
        open(context, "mqqwpa://im/chat?chat_type=wpa&uin=" + qq);
    }

    public void joinGroup(Context context, String key) {
        // The key is appended at the end of the query as given.
        open(context, "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key);
    }

    private static void open(Context context, String uri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("您还没有安装QQ，请先安装软件");
        }
    }
}
