// Stand-in for the ToBid (WindMill) ad SDK: base of the custom ad adapters; the mediation it reports to is absent, so reports go nowhere.
package com.windmill.sdk.custom;

import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.models.BidPrice;

import java.util.Map;

public abstract class WMCustomAdapter {
    public abstract boolean isReady();

    public abstract void destroyAd();

    public int getBiddingType() {
        return 0;
    }

    public void notifyBiddingResult(boolean supportBidding, String errMsg, Map<String, Object> extra) {
    }

    public void callLoadSuccess() {
    }

    public void callLoadFail(WMAdapterError error) {
    }

    public void callLoadBiddingSuccess(BidPrice price) {
    }

    public void callVideoAdShow() {
    }

    public void callVideoAdClick() {
    }

    public void callVideoAdClosed() {
    }

    public void callVideoAdPlayComplete() {
    }

    public void callVideoAdSkipped() {
    }

    public void callVideoAdReward(boolean valid) {
    }

    public void callVideoAdPlayError(WMAdapterError error) {
    }

    public void callSplashAdShow() {
    }

    public void callSplashAdClick() {
    }

    public void callSplashAdClosed() {
    }

    public void callSplashAdSkipped() {
    }

    public void callSplashAdShowError(WMAdapterError error) {
    }
}
