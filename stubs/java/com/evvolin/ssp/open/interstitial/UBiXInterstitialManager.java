// Stand-in for the UBiX SSP ad SDK: interstitial; a load reports "no ad" to the listener.
package com.evvolin.ssp.open.interstitial;

import android.app.Activity;
import android.content.Context;

import com.evvolin.ssp.open.AdError;

public class UBiXInterstitialManager {
    private UBiXInterstitialAdListener listener;

    public void loadInterstitialAd(Context context, String placementId, UBiXInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoadFailed(new AdError(-1, "no ad"));
        }
    }

    public void showAd(Activity activity) {
    }

    public double getPrice() {
        return 0;
    }

    public boolean isValid() {
        return false;
    }

    public void destroy() {
        listener = null;
    }
}
