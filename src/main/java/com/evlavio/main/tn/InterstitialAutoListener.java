/*
 * Converts the SDK's interstitial auto-ad event callbacks into overridable hooks that take
 * MKAdInfo or MKError. Every event is tagged with Global.interstitialPlacementId, which
 * InterstitialAutoLoad sets before it shows or checks an ad. Video errors are also passed to
 * Functions.collectError with the tag 2. No event here posts to a DeviceUtils URL. The public
 * hooks do nothing by default and are meant to be overridden by a subclass.
 */
package com.evlavio.main.tn;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoEventListener;
import com.evlavio.main.Global;

public class InterstitialAutoListener extends ATInterstitialAutoEventListener {

    @Override
    public void onInterstitialAdClicked(ATAdInfo info) {
        onInterstitialAdClick(new MKAdInfo(info,Global.interstitialPlacementId));
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo info) {
        onInterstitialAdDismiss(new MKAdInfo(info, Global.interstitialPlacementId));
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo info) {
        onInterstitialAdShow(new MKAdInfo(info, Global.interstitialPlacementId));
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo info) {
        onInterstitialAdEnd(new MKAdInfo(info, Global.interstitialPlacementId));
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
        String placementId=Global.interstitialPlacementId;
        MKError error = new MKError(adError);
        // Recorded before the subclass hook runs, so the error is collected even when no hook is
        // overridden.
        Functions.collectError(error,placementId,"onInterstitialAdVideoError", 2);
        onInterstitialAdError(error, Global.interstitialPlacementId);
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo info) {
        onInterstitialAdPlay(new MKAdInfo(info, Global.interstitialPlacementId));
    }

    /**
     * The hooks below are empty by default and are meant to be overridden.
     */
    public void onInterstitialAdClick(MKAdInfo info) {
    }
    public void onInterstitialAdDismiss(MKAdInfo info) {
    }
    public void onInterstitialAdEnd(MKAdInfo info) {
    }
    public void onInterstitialAdError(MKError error, String placementId) {
    }
    public void onInterstitialAdPlay(MKAdInfo info) {
    }
    public void onInterstitialAdShow(MKAdInfo info) {
    }
}
