// Stand-in for the Jl ad SDK: SDK entry; init and start succeed, no network is contacted.
package cn.jl.ad.sdk.jlapi;

import android.content.Context;

import cn.jl.ad.sdk.model.JlConfig;

public class AdSdk {
    private static final AdSdk MANAGER = new AdSdk();

    public interface Callback {
        void onSuccess();

        void onFail(int code, String msg);
    }

    public static void init(Context context, JlConfig config) {
    }

    public static void start(Callback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static AdSdk getAdManager() {
        return MANAGER;
    }

    public JlAdNative createAdNative(Context context) {
        return new JlAdNative();
    }

    public String getSdkVersion() {
        return "0";
    }
}
