/*
 * Turns native-ad view events into overridable MKAdInfo hooks tagged with
 * Global.nativePlacementId. An impression first posts the native show URL and the id through
 * BaseFunction.post. Video start, progress and end events are received but ignored.
 */
package com.evlavio.main.tn;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.evlavio.main.BaseFunction;
import com.evlavio.main.DeviceUtils;
import com.evlavio.main.Global;

public class NativeAdListener implements ATNativeEventListener {
    /**
     * This is public, unlike the request helper in NativeAdLoadListener, so callers outside this
     * class can also post a show.
     */
    public void initNativeShow(String placementId) {
        BaseFunction.post(DeviceUtils.getNativeShow(), placementId);
    }

    @Override
    public void onAdClicked(ATNativeAdView view, ATAdInfo info) {
        onNativeADClicked(new MKAdInfo(info,Global.nativePlacementId));
    }

    @Override
    public void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
        // The post runs before the hook, so it is made even if an override fails.
        initNativeShow(Global.nativePlacementId);
        onNativeADExposed(new MKAdInfo(info,Global.nativePlacementId));
    }

    @Override
    public void onAdVideoEnd(ATNativeAdView view) {

    }

    @Override
    public void onAdVideoProgress(ATNativeAdView view, int progress) {

    }

    @Override
    public void onAdVideoStart(ATNativeAdView view) {

    }

    public void onNativeADClicked(MKAdInfo info) {
    }

    public void onNativeADExposed(MKAdInfo info) {
    }
}
