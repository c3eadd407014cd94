// Stand-in for the UBiX SSP ad SDK: rewarded video listener.
package com.evvolin.ssp.open.video;

import com.evvolin.ssp.open.AdError;

public interface UBiXRewardVideoAdListener {
    void onAdLoadSucceed();

    void onError(AdError adError);

    void onVideoCached();

    void onAdExposed();

    void onVideoPlayStarted();

    void onVideoPlayCompleted();

    void onVideoClicked();

    void onVideoRewarded();

    void onVideoSkipped();

    void onAdClosed();
}
