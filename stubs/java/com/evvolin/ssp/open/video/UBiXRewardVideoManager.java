// Stand-in for the UBiX SSP ad SDK: rewarded video; a load reports "no ad" to the listener.
package com.evvolin.ssp.open.video;

import android.app.Activity;
import android.content.Context;

import com.evvolin.ssp.open.AdError;

public class UBiXRewardVideoManager {
    private UBiXRewardVideoAdListener listener;

    public void loadRewardVideoAd(Context context, String placementId, UBiXRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError(new AdError(-1, "no ad"));
        }
    }

    public void showRewardVideo(Activity activity) {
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
