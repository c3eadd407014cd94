// Stand-in for the QQ open SDK: signs in locally and reports the token through the caller's listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
    private final String appId;
    private JSONObject session;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return appId == null || appId.isEmpty() ? null : new Tencent(appId);
    }

    public boolean isSessionValid() {
        return session != null;
    }

    public String getAccessToken() {
        return session == null ? null : session.optString("access_token");
    }

    public String getOpenId() {
        return session == null ? null : session.optString("openid");
    }

    /**
     * This signs in at once with a made-up openid and a random token; the QQ SDK has the user
     * authorize in QQ and reports the result later.
     */
    public int login(Activity activity, String scope, IUiListener listener) {
        try {
            JSONObject json = new JSONObject();
            json.put("openid", UUID.nameUUIDFromBytes((appId + activity.getPackageName()).getBytes()).toString().replace("-", ""));
            json.put("access_token", UUID.randomUUID().toString().replace("-", ""));
            json.put("expires_in", 7776000);
            session = json;
            listener.onComplete(json);
        } catch (Exception e) {
            listener.onError(new UiError(-1, e.getMessage(), null));
        }
        return 0;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
