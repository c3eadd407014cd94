// Stand-in for the TopOn (AnyThink) ad SDK: auto-load interstitial; every placement reports "no ad" and none is ready.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ErrorCode;

public class ATInterstitialAutoAd {
    private static ATInterstitialAutoLoadListener loadListener;

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        loadListener = listener;
        if (placementIds != null) {
            addPlacementId(placementIds);
        }
    }

    public static void addPlacementId(String... placementIds) {
        if (loadListener == null) {
            return;
        }
        for (String id : placementIds) {
            loadListener.onInterstitialAutoLoadFail(id, ErrorCode.getErrorCode("4001", "", "no ad"));
        }
    }

    public static boolean isAdReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId, String scenario, ATInterstitialAutoEventListener listener) {
    }
}
