// Stand-in for the UBiX SSP ad SDK: native ad; a load reports "no ad" to the listener.
package com.evvolin.ssp.open.nativee;

import android.content.Context;

import com.evvolin.ssp.open.AdError;

public class UBiXNativeManager {
    private UBiXNativeAdListener listener;

    public void loadNativeAd(Context context, String placementId, UBiXNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoadFailed(new AdError(-1, "no ad"));
        }
    }
}
