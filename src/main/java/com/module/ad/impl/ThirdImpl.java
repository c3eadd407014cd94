/*
 * Wraps the TopOn SDK's three ad kinds behind callbacks that Kotlin callers pass as Function0 or
 * Function1. Each load method builds its ad object with a listener, starts loading, shows the ad
 * from the loaded callback and reports the outcome through finish or result, which skip null
 * callbacks. initAd sets the channel, initializes the SDK with the app id and starts it. Listener
 * state lives in one-element arrays because anonymous classes can only capture effectively final
 * locals.
 */
package com.module.ad.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Ad calls of the app on the TopOn SDK: splash, interstitial and rewarded video.
 */
public class ThirdImpl {
    private static final String TAG = "ThirdImpl";

    public void initAd(Context context, String appId, String channel) {
        ATSDK.setChannel(channel);
        ATSDK.init(context, appId, "");
        ATSDK.start();
    }

    /**
     * The splash ends (onFinished) once it is dismissed, or at once when none can be shown.
     */
    public void loadSplash(final Activity activity, final ViewGroup container, String splashId, String doudiId, final Function0<Unit> onFinished) {
        // With no splash id, onFinished runs at once, so the caller still moves on.
        if (TextUtils.isEmpty(splashId)) {
            finish(onFinished);
            return;
        }
        // The array lets the listener call show on the ad that is created in the same statement
        // that receives the listener.
        final ATSplashAd[] splash = new ATSplashAd[1];
        // Set by onAdLoadTimeout, so a load that arrives after the timeout neither shows nor calls
        // onFinished again.
        final boolean[] timedOut = new boolean[1];
        splash[0] = new ATSplashAd(activity, splashId, new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                if (timedOut[0]) {
                    return;
                }
                // A load flagged as timed out, or one arriving while the activity is finishing,
                // ends the splash instead of showing it in a closing window.
                if (isTimeout || activity.isFinishing()) {
                    finish(onFinished);
                } else {
                    splash[0].show(activity, container);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                timedOut[0] = true;
                finish(onFinished);
            }

            @Override
            public void onNoAdError(AdError adError) {
                Log.d(TAG, "splash: " + adError.getFullErrorInfo());
                finish(onFinished);
            }

            @Override
            public void onAdShow(ATAdInfo info) {
            }

            @Override
            public void onAdClick(ATAdInfo info) {
            }

            // Dismissal is the normal end of a shown splash, so the caller continues only after
            // the user leaves it.
            @Override
            public void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extraInfo) {
                finish(onFinished);
            }
        });
        splash[0].loadAd();
    }

    /**
     * onResult(true) once an interstitial was shown and closed, false when none could be shown.
     */
    public void loadInterstitial(final Activity activity, String cpId, final Function1<Boolean, Unit> onResult) {
        // A missing activity or id reports false at once rather than leaving the caller waiting.
        if (activity == null || TextUtils.isEmpty(cpId)) {
            result(onResult, false);
            return;
        }
        final ATInterstitial interstitial = new ATInterstitial(activity, cpId);
        interstitial.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // Shown as soon as it loads, so callers have no separate show step.
                interstitial.show(activity);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.d(TAG, "interstitial: " + adError.getFullErrorInfo());
                result(onResult, false);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                // Close is the only path to true; a shown or clicked ad reports nothing until it
                // is closed.
                result(onResult, true);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // A video error reports false, as a load failure does.
                result(onResult, false);
            }
        });
        interstitial.load();
    }

    /**
     * onShow when the video starts; onResult only when the reward is earned. With no ad neither
     * runs, so no reward is given.
     */
    public void loadReward(final Activity activity, String videoId, String extra, final Function0<Unit> onShow, final Function1<Boolean, Unit> onResult) {
        if (activity == null || TextUtils.isEmpty(videoId)) {
            return;
        }
        final ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(activity, videoId);
        // Set by onReward and read on close, so onResult fires only after the ad closes and only
        // if the reward callback came first.
        final boolean[] rewarded = new boolean[1];
        rewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                rewardVideoAd.show(activity);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                Log.d(TAG, "reward: " + adError.getFullErrorInfo());
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo info) {
                if (onShow != null) {
                    onShow.invoke();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo info) {
                // Closing without the reward produces no callback at all, so onResult never
                // receives false here.
                if (rewarded[0]) {
                    result(onResult, true);
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo info) {
            }

            @Override
            public void onReward(ATAdInfo info) {
                rewarded[0] = true;
            }
        });
        rewardVideoAd.load();
    }

    /**
     * Shared null-checked calls of the callbacks, so every path can pass on what it got without
     * checking it.
     */
    private static void finish(Function0<Unit> onFinished) {
        if (onFinished != null) {
            onFinished.invoke();
        }
    }

    private static void result(Function1<Boolean, Unit> onResult, boolean shown) {
        if (onResult != null) {
            onResult.invoke(shown);
        }
    }
}
