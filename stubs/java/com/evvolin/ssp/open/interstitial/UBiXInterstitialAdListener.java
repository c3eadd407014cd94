// Stand-in for the UBiX SSP ad SDK: interstitial listener.
package com.evvolin.ssp.open.interstitial;

import com.evvolin.ssp.open.AdError;

public interface UBiXInterstitialAdListener {
    void onAdLoadSucceed();

    void onAdLoadFailed(AdError adError);

    void onAdExposed();

    void onAdExposeFailed(AdError adError);

    void onAdClicked();

    void onAdClosed();
}
