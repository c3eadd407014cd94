/*
 * Fetches and shows a Jl interstitial for the mediation layer, either as a plain load or as a
 * client-side bid. Both paths run init, which waits for the shared SDK start, then startLoad on
 * the main thread, which creates a loader and calls loadInterstitialAd. The load listener stores
 * the ad in interstitial and reports to biddingListener or mLoadListener according to isBidding.
 * isAdReady and show then use the stored ad, and show attaches the listener that forwards click,
 * show and close events.
 */
package com.taltevik.toponadapterjyad;

import android.app.Activity;
import android.content.Context;

import cn.jl.ad.sdk.jlapi.AdSdk;
import cn.jl.ad.sdk.jlapi.JlAdNative;
import cn.jl.ad.sdk.jlapi.JlInterstitial;
import cn.jl.ad.sdk.model.AdCode;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;

import java.util.Map;
import java.util.UUID;

public class JladInterstitialAdapter extends CustomInterstitialAdapter {
    private JlAdNative jlAdNative;
    private JlInterstitial interstitial;
    /**
     * Starts empty, so without a slotId extra the request is sent with an empty code id.
     */
    private String slotId = "";
    private ATBiddingListener biddingListener;
    private boolean isBidding;

    @Override
    public void destory() {
        // The loader is released first, then the ad; clearing biddingListener silences late bid
        // reports.
        if (jlAdNative != null) {
            jlAdNative.destroy();
            jlAdNative = null;
        }
        if (interstitial != null) {
            interstitial.destroy();
            interstitial = null;
        }

        biddingListener = null;
    }

    @Override
    public String getNetworkName() {
        return JlADInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return JlADInitManager.getInstance().getNetworkVersion();
    }

    /**
     * Reads slotId, then joins the shared SDK start; the load begins only in onSuccess.
     */
    public void init(final Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        if (serverExtras.containsKey("slotId")) {
            slotId = (String) serverExtras.get("slotId");
        }

        JlADInitManager.getInstance().initSDK(context, serverExtras, new MediationInitCallback() {
            @Override
            public void onFail(final String msg) {
                // Init failures go to biddingListener during bidding, otherwise to mLoadListener.
                if (isBidding) {
                    if (biddingListener != null)
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(msg), null);
                } else if (mLoadListener != null)
                    mLoadListener.onAdLoadError("-1001", msg);
            }

            @Override
            public void onSuccess() {
                startLoad(context);
            }
        });
    }

    /**
     * Routes SDK load outcomes by isBidding.
     */
    private JlAdNative.InterstitialAdLoadListener interstitialAdLoadListener = new JlAdNative.InterstitialAdLoadListener() {
        @Override
        public void onError(int error, String msg) {
            if (isBidding) {
                if (biddingListener != null) {
                    // Example: error 3 with msg "x" produces the bid failure "3,x".
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(error + "," + msg), null);
                }
            } else {
                if (mLoadListener != null)
                    mLoadListener.onAdLoadError(error + "", msg + "");
            }
        }

        @Override
        public void onInterstitialAdLoad(JlInterstitial ad) {
            // Kept so that isAdReady and show can use it later.
            interstitial = ad;
            if (isBidding) {
                if (biddingListener != null) {
                    // The price is the ad's eCPM in RMB cents with a random UUID token; no ad
                    // object is passed because it stays in interstitial.
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(ad.getEcpm(), UUID.randomUUID().toString(), null, ATAdConst.CURRENCY.RMB_CENT), null);
                }
            } else {
                if (mLoadListener != null)
                    mLoadListener.onAdCacheLoaded();
            }
        }
    };

    /**
     * Attached in show, so events are forwarded only for an ad shown through this adapter.
     */
    private JlInterstitial.AdInteractionListener adInteractionListener = new JlInterstitial.AdInteractionListener() {
        @Override
        public void onAdClicked() {
            if (mImpressListener != null)
                mImpressListener.onInterstitialAdClicked();
        }

        @Override
        public void onAdClose() {
            if (mImpressListener != null)
                mImpressListener.onInterstitialAdClose();
        }

        @Override
        public void onAdShow() {
            if (mImpressListener != null)
                mImpressListener.onInterstitialAdShow();
        }
    };

    @Override
    public boolean isAdReady() {
        // Ready only after a load has stored an ad and the SDK still reports it as valid.
        return interstitial != null && interstitial.isValid();
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        init(context, serverExtras, localExtras);
    }

    @Override
    public boolean setUserDataConsent(Context context, boolean isEUTraffic, boolean isConsent) {
        return super.setUserDataConsent(context, isEUTraffic, isConsent);
    }

    @Override
    public void show(Activity activity) {
        // If no ad is ready, nothing is shown and no callback fires.
        if (isAdReady()) {
            interstitial.setAdInteractionListener(adInteractionListener);
            interstitial.showAd(activity);
        }

    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        isBidding = true;
        this.biddingListener = biddingListener;
        init(context, serverExtras, localExtras);
        return true;
    }

    /**
     * A null context is reported with code "-1" and stops the load before any loader is created.
     */
    private void startLoad(Context context) {
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    if (isBidding) {
                        if (biddingListener != null) {
                            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("context is null"), null);
                        }
                    } else {
                        if (mLoadListener != null)
                            mLoadListener.onAdLoadError("-1", "context is null");
                    }
                    return;
                }
                // A new loader is made for every load.
                jlAdNative = AdSdk.getAdManager().createAdNative(context);
                loadInterstitialAd();
            }
        });
    }

    private void loadInterstitialAd() {
        // A previously loaded ad is destroyed before a new request; the field is replaced when the
        // next load succeeds.
        if (interstitial != null) {
            interstitial.destroy();
        }
        AdCode adCode = new AdCode.Builder()
                .setCodeId(slotId)
                .setMute(true)
                .build();
        jlAdNative.loadInterstitialAd(adCode, interstitialAdLoadListener);

    }
}
