// Stand-in for the TopOn (AnyThink) ad SDK: interstitial; a load reports "no ad" to the listener.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ErrorCode;

public class ATInterstitial {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            listener.onInterstitialAdLoadFail(ErrorCode.getErrorCode("4001", "", "no ad"));
        }
    }

    public void show(Activity activity) {
    }
}
