/*
 * Holds static splash-interstitial settings that SplashAdListener's fetch writes and loadIn reads.
 * The defaults (init 0) keep the interstitial off until the backend sends init 1. splashTimes is
 * the cache key for the splash counter, not the count itself.
 */
package com.evlavio.main.tn;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.evlavio.main.CacheUtil;

public class SplashInterstitialParams {
    public static Integer init = 0;
    public static String pid = "";
    public static Integer gap = 1;
    public static String activityName = "HomeActivity";
    public static Boolean splashMark = false;
    public static String splashTimes = "splashTimes";
    /**
     * Shows an interstitial when the cached splash count is a multiple of gap. With gap 2, counter
     * 4 gives remainder 0, so it shows, while counter 5 gives 1 and it skips. When gap is 0,
     * remainder is forced to 2, so nothing shows and there is no division by zero. Nothing happens
     * unless init is 1.
     */
    public static void loadIn(Activity activity){
        if (init==1) {
            Integer splashTimesCache = CacheUtil.getInt(SplashInterstitialParams.splashTimes,0);
            Integer remainder;
            if (gap!=0){
                remainder = splashTimesCache%gap;
            } else {
                remainder = 2;
            }
            if (remainder==0) {
                loadManualCp(activity);
            }
        }
    }
    /**
     * Loads a new interstitial for pid and shows it on the given activity once it has loaded.
     * Failures and the other callbacks are ignored.
     */
    private static void loadManualCp(Activity activity) {
        ATInterstitial interstitial = new ATInterstitial(activity, pid);
        interstitial.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                interstitial.show(activity);
            }
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }
            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
            }
            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
            }
            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
            }
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }
            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }
            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }
        });
        interstitial.load();
    }
}
