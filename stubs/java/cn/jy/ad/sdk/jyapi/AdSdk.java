// Stand-in for the Jy ad SDK: SDK entry; init and start succeed, no network is contacted.
package cn.jy.ad.sdk.jyapi;

import android.content.Context;

import cn.jy.ad.sdk.model.JyConfig;

public class AdSdk {
    private static final AdSdk MANAGER = new AdSdk();

    public interface Callback {
        void onSuccess();

        void onFail(int code, String msg);
    }

    public static void init(Context context, JyConfig config) {
    }

    public static void start(Callback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static AdSdk getAdManager() {
        return MANAGER;
    }

    public JyAdNative createAdNative(Context context) {
        return new JyAdNative();
    }

    public String getSdkVersion() {
        return "0";
    }
}
