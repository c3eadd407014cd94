/*
 * Turns the SDK's banner callbacks into overridable hooks that take MKAdInfo or MKError wrappers.
 * The SDK callbacks carry no placement id, so each one tags its event with
 * Global.bannerPlacementId as read at the moment the callback runs. On load and on show, the
 * callback first passes a DeviceUtils URL and the id to BaseFunction.post. On failures it first
 * hands the wrapped error to Functions.collectError. Only then does it call the matching public
 * hook, which is empty here and meant to be overridden by a subclass.
 */
package com.evlavio.main.tn;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.evlavio.main.BaseFunction;
import com.evlavio.main.DeviceUtils;
import com.evlavio.main.Global;

public class BannerAdListener implements ATBannerListener {
    /**
     * Runs from onBannerLoaded before the subclass hook, so the post is made even if the hook
     * throws.
     */
    private void initRequest(String placementId) {
        BaseFunction.post(DeviceUtils.getBannerRequest(), placementId);
    }

    private void initShow(String placementId) {
        BaseFunction.post(DeviceUtils.getBannerShow(), placementId);
    }

    /**
     * The public on... hooks below do nothing by default; a subclass overrides only the events it
     * cares about.
     */
    public void onBannerAdAutoRefreshFail(MKError error, String placementId) {
    }

    public void onBannerAdAutoRefreshed(MKAdInfo info) {
    }

    public void onBannerAdClicked(MKAdInfo info) {
    }

    public void onBannerAdClosed(MKAdInfo info) {
    }

    public void onBannerAdLoadError(MKError error, String placementId) {
    }

    public void onBannerAdLoadSuccess(String placementId) {
    }

    public void onBannerAdShown(MKAdInfo info) {

    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) {
        MKError error = new MKError(adError);
        // The error is recorded under the callback name and the tag 5 before the subclass sees it.
        Functions.collectError(error, Global.bannerPlacementId, "onAdAutoRefreshFail", 5);
        onBannerAdAutoRefreshFail(error, Global.bannerPlacementId);
    }

    @Override
    public void onBannerAutoRefreshed(ATAdInfo info) {
        onBannerAdAutoRefreshed(new MKAdInfo(info, Global.bannerPlacementId));
    }

    @Override
    public void onBannerClicked(ATAdInfo info) {
        onBannerAdClicked(new MKAdInfo(info, Global.bannerPlacementId));
    }

    @Override
    public void onBannerClose(ATAdInfo info) {
        onBannerAdClosed(new MKAdInfo(info, Global.bannerPlacementId));
    }

    @Override
    public void onBannerFailed(AdError adError) {
        MKError error = new MKError(adError);
        Functions.collectError(error, Global.bannerPlacementId, "onAdLoadError", 5);
        onBannerAdLoadError(error, Global.bannerPlacementId);
    }

    @Override
    public void onBannerLoaded() {
        // Because the id comes from a shared global, a banner loaded for one placement is reported
        // under whatever id Global.bannerPlacementId holds when this fires.
        initRequest(Global.bannerPlacementId);
        onBannerAdLoadSuccess(Global.bannerPlacementId);
    }

    @Override
    public void onBannerShow(ATAdInfo info) {
        initShow(Global.bannerPlacementId);
        onBannerAdShown(new MKAdInfo(info,Global.bannerPlacementId));
    }

}
