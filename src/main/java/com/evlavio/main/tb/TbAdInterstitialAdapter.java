/*
 * Bridges an AnyThink custom interstitial slot to a WindMill interstitial ad. Loading reads app_id
 * and unit_id from the local map and asks the shared TbCommon to start the WindMill SDK. On
 * success, startLoadAd builds and loads the WindMill ad, and WindMill's callbacks are turned into
 * AnyThink load, bidding and impression events. The mInterstitialAd field is shared by isAdReady,
 * show and destory, and it is set only once startLoadAd runs. startBiddingRequest sets
 * isC2SBidding before loading, so a successful load reports a price instead of a plain load
 * success.
 */
package com.evlavio.main.tb;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;
import java.util.Map;

public class TbAdInterstitialAdapter extends CustomInterstitialAdapter {
    private String mAppId;
    private String mUnitId;

    private WMInterstitialAd mInterstitialAd;
    /**
     * Set only by startBiddingRequest and never cleared in this class. It decides whether a
     * successful load goes to mBiddingListener or to mLoadListener.
     */
    private boolean isC2SBidding = false;

    /**
     * Nulls the field after destroying the ad, so isAdReady then returns false and show does
     * nothing.
     */
    @Override
    public void destory() {
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
        mInterstitialAd = null;
    }

    @Override
    public String getNetworkName() {
        return TbCommon.getInstance().getTbNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return mUnitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return TbCommon.getInstance().getTbSdkVersion();
    }

    /**
     * Returns false before startLoadAd has created the ad and after destory.
     */
    @Override
    public boolean isAdReady() {
        if (mInterstitialAd != null) {
            return mInterstitialAd.isReady();
        }
        return false;
    }


    /**
     * Both ids must be non-empty, or the load fails at once without touching the SDK. The ad
     * itself is built only from the init success callback, so startLoadAd never runs before
     * TbCommon reports success. An init failure is passed on as a load failure with an empty code.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> localMap, Map<String, Object> map1) {
        try {
            mAppId = ATInitMediation.getStringFromMap(localMap, "app_id");
            mUnitId = ATInitMediation.getStringFromMap(localMap, "unit_id");
            if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mUnitId)) {
                notifyATLoadFail("", "TbAd appid or unitId is empty.");
                return;
            }

            context.getApplicationContext();

            TbCommon.getInstance().initSDK(context, localMap, new TbCommon.TbInitCallback() {
                @Override
                public void onFail(String messgae) {
                    notifyATLoadFail("", messgae);
                }

                @Override
                public void onSuccess() {
                    startLoadAd(context);
                }
            });

        } catch (Throwable e) {

        }
    }

    /**
     * The work is deferred through Utils.runOnUIThreadByThreadPool, and readiness is checked again
     * when it runs. If the ad is missing or not ready at that point, nothing is shown and no event
     * is raised.
     */
    @Override
    public void show(Activity activity) {
        Utils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd != null && mInterstitialAd.isReady()) {
                    mInterstitialAd.show(activity, null);
                }
            }
        });
    }

    /**
     * Marks this instance as client-side bidding and reuses the normal load path. Returning true
     * only means the request was accepted; the price arrives later through mBiddingListener.
     */
    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> localMap, Map<String, Object> serverExtraMap, ATBiddingListener biddingListener) {
        this.isC2SBidding = true;
        loadCustomNetworkAd(context, localMap, serverExtraMap);
        return true;
    }

    public void startLoadAd(Context context) {
        try {

            // The ad is constructed with the context cast to Activity, so any other context, such
            // as an application context, ends the load as a failure.
            if (!(context instanceof Activity)) {
                notifyATLoadFail("", "tbAdn interstitial context must be activity.");
                return;
            }

            Map<String, Object> mapConfig = new HashMap<>();
            WMInterstitialAdRequest wmInterstitialAdRequest = new WMInterstitialAdRequest(mUnitId, String.valueOf(0), mapConfig);
            mInterstitialAd = new WMInterstitialAd((Activity) context, wmInterstitialAdRequest);
            // The listener is attached before loadAd, so the callbacks of this load reach it.
            mInterstitialAd.setInterstitialAdListener(new WMInterstitialAdListener() {
                @Override
                public void onInterstitialAdLoadError(WindMillError windMillError, String s) {
                    Log.e(TbCommon.TAG, "onInterstitialAdLoadFail:" + windMillError.getMessage());
                    notifyATLoadFail("" + windMillError.getErrorCode(), windMillError.getMessage());
                }

                @Override
                public void onInterstitialAdLoadSuccess(String placementId) {
                    Log.e(TbCommon.TAG, "onInterstitialAdLoadSuccess onInterstitialAdLoad " + isC2SBidding);
                    // If the ad is not ready on a success callback, no event is raised at all.
                    if (mInterstitialAd.isReady()) {
                        if (isC2SBidding) {
                            // In bidding mode a price is sent only when at least one valid cache
                            // entry exists. With none, neither a bid nor a failure is reported.
                            if (mInterstitialAd.checkValidAdCaches() != null && mInterstitialAd.checkValidAdCaches().size() > 0) {
                                // The eCPM arrives as a string from the first valid cache entry. An
                                // empty or non-numeric value is reported as a load failure.
                                double d_price;
                                try {
                                    d_price = Double.parseDouble(mInterstitialAd.checkValidAdCaches().get(0).geteCPM());
                                } catch (NumberFormatException e) {
                                    notifyATLoadFail("", "tbAdn interstitial eCPM is invalid.");
                                    return;
                                }
                                // The parsed eCPM is scaled by Utils.convert and clamped at zero.
                                // For example, a negative product such as -5.0 is reported as 0.0.
                                d_price = d_price * Utils.convert;
                                if (d_price < 0) {
                                    d_price = 0.0;
                                }
                                // The price is reported in RMB cents, and the current time in
                                // milliseconds, as a string, is the second argument.
                                mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(d_price, "" + System.currentTimeMillis(), null, ATAdConst.CURRENCY.RMB_CENT), null);
                            }
                        } else {
                            if (mLoadListener != null) {
                                mLoadListener.onAdDataLoaded();
                            }
                        }
                    }
                }

                @Override
                public void onInterstitialAdPlayStart(AdInfo adInfo) {
                    // The start of playback is reported to AnyThink as two events: first the show
                    // event, then the video start.
                    Log.e(TbCommon.TAG, "onInterstitialAdShow onAdShow" + adInfo.getNetworkName());
                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdShow();
                    }
                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdVideoStart();
                    }
                }

                @Override
                public void onInterstitialAdPlayEnd(AdInfo adInfo) {
                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdVideoEnd();
                    }
                }

                // Play errors go only to the impression listener as a video error and are not
                // reported as a load failure.
                @Override
                public void onInterstitialAdPlayError(WindMillError windMillError, String s) {
                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdVideoError("" + windMillError.getErrorCode(), windMillError.getMessage());
                    }
                }

                @Override
                public void onInterstitialAdClicked(AdInfo adInfo) {
                    Log.e(TbCommon.TAG, "onInterstitialAdClicked  onAdClicked");
                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdClicked();
                    }
                }

                @Override
                public void onInterstitialAdClosed(AdInfo adInfo) {
                    Log.e(TbCommon.TAG, "onInterstitialAdClose onAdClosed");
                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdClose();
                    }
                }
            });

            mInterstitialAd.loadAd();

        } catch (Throwable e) {

        }
    }
}
