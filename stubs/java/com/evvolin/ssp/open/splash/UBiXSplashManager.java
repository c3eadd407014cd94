// Stand-in for the UBiX SSP ad SDK: splash; a load reports "no ad" to the listener.
package com.evvolin.ssp.open.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.evvolin.ssp.open.AdError;

public class UBiXSplashManager {
    private UBiXSplashAdListener listener;

    public void loadSplashAd(Context context, String placementId, UBiXSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoadFailed(new AdError(-1, "no ad"));
        }
    }

    public void showAd(ViewGroup container) {
    }

    public double getPrice() {
        return 0;
    }

    public boolean isValid() {
        return false;
    }
}
