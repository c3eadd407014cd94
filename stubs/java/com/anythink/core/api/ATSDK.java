// Stand-in for the TopOn (AnyThink) ad SDK: SDK entry; init and start succeed, no network is contacted.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static void init(Context context, String appId, String appKey) {
    }

    public static void start() {
    }

    public static void setChannel(String value) {
    }

    public static void setSubChannel(String value) {
    }
}
