/*
 * Adapts a UBiX interstitial ad to the AnyThink custom interstitial adapter API. The normal load
 * and the bidding entry point share requestAd. requestAd takes the app and unit ids from
 * serverParams, initialises the SDK, creates an interstitial manager, registers a listener and
 * starts the load. Load outcomes go to the bidding listener in bid mode and to mLoadListener
 * otherwise, while clicks, closes and exposures go to mImpressListener. show, destory, isAdReady
 * and the version lookup work on whatever the latest requestAd stored, and they do nothing or
 * return defaults before that.
 */
package com.evvolin.topon.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.evvolin.ssp.open.AdError;
import com.evvolin.ssp.open.UBiXInitManger;
import com.evvolin.ssp.open.interstitial.UBiXInterstitialAdListener;
import com.evvolin.ssp.open.interstitial.UBiXInterstitialManager;
import com.evvolin.ssp.open.manager.UBiXAdManager;

import java.util.Map;
import java.util.UUID;

public class MerakCustomInterstitialAdapter extends CustomInterstitialAdapter {

    private String appId = "";
    private String posId = "";
    /**
     * Each requestAd call replaces this manager, and show, destory and isAdReady all act on the
     * newest one.
     */
    private UBiXInterstitialManager interstitialManager;
    /**
     * Stays null until requestAd gets a non-null context; it is used only for the SDK version
     * lookup.
     */
    private Context context;

    @Override
    public void loadCustomNetworkAd(Context activity, Map<String, Object> serverParams, Map<String, Object> localParams) {
        requestAd(activity, serverParams, localParams, false, null);
    }


    @Override
    public boolean startBiddingRequest(final Context activity, final Map<String, Object> serverParams, final Map<String, Object> localParams, final ATBiddingListener biddingListener) {
        requestAd(activity, serverParams, localParams, true, biddingListener);
        // Returns true immediately, and the bid outcome is delivered later through
        // biddingListener.
        return true;
    }

    private void requestAd(final Context activity, final Map<String, Object> serverParams, final Map<String, Object> localParams, final boolean isBid, final ATBiddingListener biddingListener) {
        // A null context stops the request, and only mLoadListener hears the error, with the same
        // text as code and message.
        if (activity == null) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("activity is null", "activity is null");
            }
        } else {
            context = activity.getApplicationContext();
            // An absent key gives null, and a value that is not a String would throw
            // ClassCastException here.
            appId = (String) serverParams.get("app_id");
            posId = (String) serverParams.get("unit_id");
            // SDK initialisation happens before the manager is created.
            MerakConst.getInstance(activity.getApplicationContext()).initSDK(appId);
            interstitialManager = UBiXAdManager.createInterstitialAd();
            interstitialManager.loadInterstitialAd(activity, posId, new UBiXInterstitialAdListener() {
                @Override
                public void onAdClicked() {
                    // getClass() here is the anonymous listener's class, so logs are tagged with a
                    // name like MerakCustomInterstitialAdapter$1.
                    Log.i(getClass().getName(), "onAdClicked");
                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdClicked();
                    }
                }

                @Override
                public void onAdClosed() {
                    Log.i(getClass().getName(), "onAdClosed");
                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdClose();
                    }
                }

                @Override
                public void onAdLoadSucceed() {
                    Log.i(getClass().getName(), "onAdLoadSuccess");
                    if (isBid) {
                        // The price from the loaded manager is reported as RMB cents.
                        double price = interstitialManager.getPrice();
                        ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.RMB_CENT;
                        // Every successful bid gets a new random id, so no two results share a
                        // token.
                        String unitGroupId = UUID.randomUUID().toString();
                        if (biddingListener != null) {

                            biddingListener.onC2SBiddingResultWithCache(
                                    ATBiddingResult.success(price, unitGroupId, null, currency), null);
                        }
                    } else {
                        // Outside bid mode a successful load only signals the cached ad to
                        // mLoadListener.
                        if (mLoadListener != null) {
                            mLoadListener.onAdCacheLoaded();
                        }
                    }
                }

                @Override
                public void onAdLoadFailed(AdError adError) {
                    Log.i(getClass().getName(), "onAdLoadFailed " + adError.getErrorMessage());
                    if (isBid) {
                        if (biddingListener != null) {
                            biddingListener.onC2SBiddingResultWithCache(
                                    ATBiddingResult.fail(adError.getErrorMessage()), null);
                        }
                    } else {
                        if (mLoadListener != null) {
                            // The integer error code is concatenated into a string code, so 4001
                            // becomes "4001", and the message passes through unchanged.
                            mLoadListener.onAdLoadError("" + adError.getErrorCode(),
                                    adError.getErrorMessage());
                        }
                    }
                }

                @Override
                public void onAdExposed() {
                    Log.i(getClass().getName(), "onAdExposed");
                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdShow();
                    }
                }

                @Override
                public void onAdExposeFailed(AdError adError) {
                    // Exposure failures are logged and forwarded nowhere.
                    Log.i(getClass().getName(), "onAdExposeFailed" + adError.getErrorMessage());
                }
            });

            // The listener is registered through loadInterstitialAd before loadAd starts the
            // request.
            if (interstitialManager != null) {
                interstitialManager.loadAd();
            }
        }
    }

    @Override
    public String getNetworkPlacementId() {
        return posId;
    }

    @Override
    public void show(Activity activity) {
        if (interstitialManager != null) {
            // Does nothing if no request has created a manager. Otherwise the ad is shown in the
            // given activity, which can differ from the context used to load it.
            interstitialManager.showAd(activity);
        }
    }

    @Override
    public void destory() {
        if (interstitialManager != null) {
            interstitialManager.destroy();
        }
    }

    @Override
    public String getNetworkSDKVersion() {
        if (context != null) {
            return UBiXInitManger.getInstance(context).getSdkVersion();
        }
        // Returns "unknown" before any request has stored a context.
        return "unknown";
    }

    @Override
    public String getNetworkName() {
        return "UBiX";
    }


    @Override
    public boolean isAdReady() {
        if (interstitialManager != null) {
            // Delegates to the manager's validity check, and is false when no request has been
            // made.
            return interstitialManager.isValid();
        }
        return false;
    }
}
