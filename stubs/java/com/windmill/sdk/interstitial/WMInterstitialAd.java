// Stand-in for the ToBid (WindMill) ad SDK: interstitial; a load reports "no ad" to the listener.
package com.windmill.sdk.interstitial;

import android.app.Activity;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WMInterstitialAd {
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onInterstitialAdLoadError(WindMillError.ERROR_AD_NO_FILL, request.getPlacementId());
        }
    }

    /**
     * This is always false and show does nothing, so no interstitial is ever displayed, unlike the
     * SDK after a filled load.
     */
    public boolean isReady() {
        return false;
    }

    public List<AdInfo> checkValidAdCaches() {
        return new ArrayList<>();
    }

    public void show(Activity activity, HashMap<String, String> options) {
    }

    public void destroy() {
    }
}
