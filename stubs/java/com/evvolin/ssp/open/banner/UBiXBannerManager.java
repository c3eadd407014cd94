// Stand-in for the UBiX SSP ad SDK: banner; a load reports "no ad" to the listener.
package com.evvolin.ssp.open.banner;

import android.content.Context;
import android.view.View;

import com.evvolin.ssp.open.AdError;

public class UBiXBannerManager {
    private UBiXBannerAdListener listener;

    public void loadBannerAd(Context context, String placementId, UBiXBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoadFailed(new AdError(-1, "no ad"));
        }
    }

    public View getBannerView() {
        return null;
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
