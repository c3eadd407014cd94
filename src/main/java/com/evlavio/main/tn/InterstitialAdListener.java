/*
 * Handles one interstitial ad's SDK callbacks and keeps a load counter that decides when the ad
 * reloads itself after closing. Each load posts a request URL, adds one to a counter stored under
 * DeviceUtils.windmillCpCount in the private "gap" preferences, and refreshes the gap value. When
 * the stored expiry time has passed, it first calls BaseFunction.get. The load then shows the ad
 * at once if it is ready. On close, showFlag checks the counter against the gap, and a true result
 * calls mkInterstitialAd.load() again, so the sequence close, load, loaded, show can repeat.
 * InterstitialAutoLoad uses the same preference file and keys, so the two classes share one
 * counter.
 */
package com.evlavio.main.tn;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.evlavio.main.BaseFunction;
import com.evlavio.main.DeviceUtils;
import com.evlavio.main.Global;

public class InterstitialAdListener implements ATInterstitialExListener {
    private Activity activity;
    private MKInterstitialAd mkInterstitialAd;
    private SharedPreferences sharedPreferences;
    /**
     * Until the first load runs initGap, gap is 0, so showFlag returns false and closing never
     * triggers a reload.
     */
    private Integer count = 2, gap = 0;

    public InterstitialAdListener(MKInterstitialAd mk,Activity activity) {
        mkInterstitialAd = mk;
        this.activity=activity;
        // The Activity is kept so that onInterstitialAdLoaded can show the ad on it.
        sharedPreferences = activity.getSharedPreferences("gap", Context.MODE_PRIVATE);
    }

    /**
     * Reads the stored count, which defaults to 1 when absent, adds one and commits synchronously.
     * The first call on a fresh install therefore stores and keeps 2.
     */
    private void addCount() {
        count = sharedPreferences.getInt(DeviceUtils.windmillCpCount, 1);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        count += 1;
        editor.putInt(DeviceUtils.windmillCpCount, count);
        editor.commit();
    }

    private void initCpRequest(String placementId) {

        // The post happens on every load, and initGap then advances the counter. This means the
        // count tracks loads, not shows.
        BaseFunction.post(DeviceUtils.getCpRequest(), placementId);
        initGap();
    }

    private void initCpShow(String placementId) {

        BaseFunction.post(DeviceUtils.getCpShow(), placementId);

    }

    private void initGap() {
        addCount();
        // The expiry defaults to 0, so the first call always goes through BaseFunction.get. The
        // gap is then read from the preferences whether or not that call has updated them yet.
        Long cpExpire = sharedPreferences.getLong(DeviceUtils.windmillCpExpire, 0);
        if (System.currentTimeMillis() > cpExpire) {
            BaseFunction.get(DeviceUtils.getCpGap() + Global.aid, sharedPreferences);
        }
        gap = sharedPreferences.getInt(DeviceUtils.windmillCpGap, 0);
    }
    @Override
    public void onDeeplinkCallback(ATAdInfo info, boolean success) {

    }

    @Override
    public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {

    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo info) {
        String placementId=Global.interstitialPlacementId;
        onInterstitialAdClick(new MKAdInfo(info,placementId));
    }

    public void onInterstitialAdClick(MKAdInfo info) {
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo info) {
        // Only a true showFlag reloads here. Otherwise the ad stays unloaded until the caller
        // loads it again.
        if (showFlag()) {
            mkInterstitialAd.load();
        }
        onInterstitialAdDismiss(new MKAdInfo(info, Global.interstitialPlacementId));
    }

    public void onInterstitialAdDismiss(MKAdInfo info) {
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        String placementId=Global.interstitialPlacementId;
        MKError error = new MKError(adError);
        Functions.collectError(error,placementId,"onInterstitialAdLoadFail", 2);
        onInterstitialAdLoadFail(error,placementId);
    }

    @Override
    public void onInterstitialAdLoaded() {
        String placementId=Global.interstitialPlacementId;
        // Reporting and the counter update run before the hook, and the automatic show runs after
        // it.
        initCpRequest(placementId);
        onInterstitialAdLoad(placementId);
        // isAdReady guards the show, so a load event for an ad that cannot be shown yet does
        // nothing further.
        if (mkInterstitialAd != null && mkInterstitialAd.isAdReady()) {
            mkInterstitialAd.show(activity);
        }
    }

    public void onInterstitialAdLoad(String s) {
    }

    public void onInterstitialAdLoadFail(MKError mkError, String placementId) {
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo info) {
        initCpShow(Global.interstitialPlacementId);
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
        // The video error is recorded with the tag 2, the same tag the load-failure path uses.
        Functions.collectError(error,placementId,"onInterstitialAdLoadFail", 2);
        onInterstitialAdError(error, Global.interstitialPlacementId);
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo info) {
        onInterstitialAdPlay(new MKAdInfo(info, Global.interstitialPlacementId));
    }
    public void onInterstitialAdEnd(MKAdInfo info) {
    }
    public void onInterstitialAdError(MKError error, String placementId) {
    }
    public void onInterstitialAdPlay(MKAdInfo info) {
    }
    public void onInterstitialAdShow(MKAdInfo info) {
    }
    /**
     * With a gap of 0 it returns false. Otherwise it returns true when the counter is a multiple
     * of gap + 1. For example, with gap 2, count 6 gives 6 % 3 == 0, which is true, while counts 7
     * and 8 give false.
     */
    public Boolean showFlag() {
        Boolean ret = false;
        if (gap == 0) {
            return ret;
        }
        if (count % (gap + 1) == 0) {
            ret = true;
        }
        return ret;
    }
}
