/*
 * Adapts a UBiX banner ad to the AnyThink custom banner adapter API. The normal load and the
 * bidding entry point both go through requestAd. requestAd reads the app and unit ids from
 * serverParams, initialises the SDK, creates a banner manager, registers a listener and then
 * starts the load. The listener routes each SDK event to the matching AnyThink callback. Load
 * results go to the bidding listener in bid mode and to mLoadListener otherwise, while clicks,
 * closes and exposures go to mImpressionEventListener. The remaining overrides read state left by
 * the last requestAd call and return defaults before one has run.
 */
package com.evvolin.topon.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.evvolin.ssp.open.AdError;
import com.evvolin.ssp.open.UBiXInitManger;
import com.evvolin.ssp.open.banner.UBiXBannerAdListener;
import com.evvolin.ssp.open.banner.UBiXBannerManager;
import com.evvolin.ssp.open.manager.UBiXAdManager;

import java.util.Map;
import java.util.UUID;

public class MerakCustomBannerAdapter extends CustomBannerAdapter {

    private String appId = "";
    private String posId = "";
    /**
     * Replaced on every requestAd call; getBannerView, destory and isAdReady all act on the latest
     * instance.
     */
    private UBiXBannerManager uBiXBannerManager;
    /**
     * The application context is kept only so the SDK version can be queried later; it stays null
     * until requestAd receives a non-null context.
     */
    private Context context;

    @Override
    public void loadCustomNetworkAd(Context activity, Map<String, Object> serverParams, Map<String, Object> localParams) {
        requestAd(activity, serverParams, localParams, false, null);
    }


    @Override
    public boolean startBiddingRequest(final Context activity, final Map<String, Object> serverParams, final Map<String, Object> localParams, final ATBiddingListener biddingListener) {
        requestAd(activity, serverParams, localParams, true, biddingListener);
        // Returns true at once, and the price or failure arrives later through biddingListener
        // from the load callbacks.
        return true;
    }

    private void requestAd(final Context activity, final Map<String, Object> serverParams, final Map<String, Object> localParams, final boolean isBid, final ATBiddingListener biddingListener) {
        // With no context nothing is requested and only mLoadListener is told, with the same text
        // as both code and message.
        if (activity == null) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("activity is null", "activity is null");
            }
        } else {
            context = activity.getApplicationContext();
            // A missing key yields null, and a non-String value would throw ClassCastException at
            // the cast.
            appId = (String) serverParams.get("app_id");
            posId = (String) serverParams.get("unit_id");
            // The SDK is initialised before the manager is created and loaded.
            MerakConst.getInstance(activity.getApplicationContext()).initSDK(appId);
            uBiXBannerManager = UBiXAdManager.createBannerAd();
            uBiXBannerManager.loadBannerAd(activity, posId, new UBiXBannerAdListener() {
                @Override
                public void onAdClicked() {
                    // Inside the anonymous listener, getClass() returns the listener's own class,
                    // so log tags read like MerakCustomBannerAdapter$1.
                    Log.i(getClass().getName(), "onAdClicked");
                    if (mImpressionEventListener != null) {
                        mImpressionEventListener.onBannerAdClicked();
                    }
                }

                @Override
                public void onAdClosed() {
                    Log.i(getClass().getName(), "onAdClosed");
                    if (mImpressionEventListener != null) {
                        mImpressionEventListener.onBannerAdClose();
                    }
                }

                @Override
                public void onAdLoadSucceed() {
                    Log.i(getClass().getName(), "onAdLoadSuccess");
                    if (isBid) {
                        // After a successful load, the manager's price is reported to the bid as
                        // RMB cents.
                        double price = uBiXBannerManager.getPrice();
                        ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.RMB_CENT;
                        // A fresh random id is generated on every successful bid, so each result
                        // carries its own token.
                        String unitGroupId = UUID.randomUUID().toString();
                        if (biddingListener != null) {

                            // In bid mode only biddingListener hears the result; mLoadListener is
                            // not called on this path.
                            biddingListener.onC2SBiddingResultWithCache(
                                    ATBiddingResult.success(price, unitGroupId, null, currency), null);
                        }
                    } else {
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
                            // The numeric error code is turned into the string code by
                            // concatenation; for example, 4001 becomes "4001".
                            mLoadListener.onAdLoadError("" + adError.getErrorCode(),
                                    adError.getErrorMessage());
                        }
                    }
                }

                @Override
                public void onAdExposed() {
                    Log.i(getClass().getName(), "onAdExposed");
                    if (mImpressionEventListener != null) {
                        mImpressionEventListener.onBannerAdShow();
                    }
                }

                @Override
                public void onAdExposeFailed(AdError adError) {
                    // Exposure failures are only logged and reach no listener.
                    Log.i(getClass().getName(), "onAdExposeFailed" + adError.getErrorMessage());
                }
            });

            // The load starts only after loadBannerAd has registered the listener, so no early
            // callback can be lost to a missing listener.
            if (uBiXBannerManager != null) {
                uBiXBannerManager.loadAd();
            }
        }

    }

    @Override
    public String getNetworkPlacementId() {
        return posId;
    }


    @Override
    public View getBannerView() {
        if (uBiXBannerManager != null) {
            // Returns null until a request has created the manager.
            return uBiXBannerManager.getBannerView();
        }
        return null;
    }

    @Override
    public void destory() {
        if (uBiXBannerManager != null) {
            uBiXBannerManager.destroy();
        }
    }

    @Override
    public String getNetworkSDKVersion() {
        if (context != null) {
            return UBiXInitManger.getInstance(context).getSdkVersion();
        }
        // Returns "unknown" until requestAd has stored a context.
        return "unknown";
    }

    @Override
    public String getNetworkName() {
        return "UBiX";
    }


    @Override
    public boolean isAdReady() {
        if (uBiXBannerManager != null) {
            // Readiness is the manager's own validity check, and it is false before any request.
            return uBiXBannerManager.isValid();
        }
        return false;
    }
}
