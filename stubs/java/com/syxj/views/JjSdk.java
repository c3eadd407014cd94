// Stand-in for the Syxj ad SDK: SDK entry; init succeeds and every request reports "no ad".
package com.syxj.views;

import android.content.Context;

import com.syxj.open.AdManager;

public class JjSdk {
    public static void init(Context context, String appId) {
    }

    public static void requestIncentiveAd(String unitId, AdManager.IncentiveAdListener listener) {
        listener.onError(-1, "no ad");
    }
}
