// Stand-in for the UBiX SSP ad SDK: template native ad; a load reports "no ad" to the listener.
package com.evvolin.ssp.open.nativee.express;

import android.content.Context;

import com.evvolin.ssp.open.AdError;

public class UBiXNativeExpressManager {
    private UBiXNativeExpressAdListener listener;

    public void loadNativeExpressAd(Context context, String placementId, UBiXNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoadFailed(new AdError(-1, "no ad"));
        }
    }
}
