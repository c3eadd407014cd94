// Stand-in for the Kuaishou (KS) ad SDK: SDK entry; init and start succeed, every load reports "no ad".
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static SdkConfig config;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        if (config.initCallback != null) {
            config.initCallback.onSuccess();
        }
        return true;
    }

    public static void start() {
        if (config != null && config.startCallback != null) {
            config.startCallback.onSuccess();
        }
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
