// Stand-in for the ToBid (WindMill) ad SDK: SDK entry; start succeeds, no network is contacted.
package com.windmill.sdk;

import android.content.Context;

public class WindMillAd {
    private static final WindMillAd INSTANCE = new WindMillAd();

    public interface WindMillAdInitListener {
        void onInitSuccess();

        void onInitFailed(int code, String message);
    }

    public static WindMillAd sharedAds() {
        return INSTANCE;
    }

    /**
     * These settings are dropped here; the ToBid SDK applies them to later ad requests.
     */
    public void setAdult(boolean adult) {
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
    }

    public void setDebugEnable(boolean debug) {
    }

    public void startWithAppId(Context context, String appId, WindMillAdInitListener listener) {
        if (listener != null) {
            listener.onInitSuccess();
        }
    }
}
