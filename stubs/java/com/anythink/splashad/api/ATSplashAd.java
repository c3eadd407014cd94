// Stand-in for the TopOn (AnyThink) ad SDK: splash; a load reports "no ad" to the listener.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ErrorCode;

public class ATSplashAd {
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Fails inside loadAd itself, while the SDK reports the result asynchronously.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onNoAdError(ErrorCode.getErrorCode("4001", "", "no ad"));
        }
    }

    public void show(Activity activity, ViewGroup container) {
    }
}
