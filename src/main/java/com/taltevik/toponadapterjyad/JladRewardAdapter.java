/*
 * Loads and shows one reward video per adapter instance, either as a plain waterfall load
 * (loadCustomNetworkAd) or as a client-side bid (startBiddingRequest). Both paths go through init,
 * which reads slotId and asks JlADInitManager to initialise the SDK. On success, startLoad moves
 * to the main thread, creates a JlAdNative and requests the video. Every load outcome is routed by
 * the shared isBidding flag: to biddingListener when bidding, otherwise to mLoadListener. After a
 * load succeeds, show attaches adInteractionListener, which maps the SDK's playback events onto
 * mImpressionListener.
 */
package com.taltevik.toponadapterjyad;

import android.app.Activity;
import android.content.Context;

import cn.jl.ad.sdk.jlapi.AdSdk;
import cn.jl.ad.sdk.jlapi.JlAdNative;
import cn.jl.ad.sdk.jlapi.JlRewardVideo;
import cn.jl.ad.sdk.model.AdCode;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;

import java.util.Map;
import java.util.UUID;

public class JladRewardAdapter extends CustomRewardVideoAdapter {

    private JlAdNative jlAdNative;

    /**
     * Non-null only between a successful load callback and the next load or destory; isAdReady and
     * show depend on it.
     */
    private JlRewardVideo rewardAd;

    /**
     * Kept from an earlier call when a later configs map lacks the "slotId" key.
     */
    private String slotId;
    /**
     * Set to true only in startBiddingRequest, and nothing here sets it back, so every later
     * result from this instance goes to biddingListener.
     */
    private boolean isBidding;

    private ATBiddingListener biddingListener;
    private JlAdNative.RewardVideoAdLoadListener rewardVideoAdLoadListener = new JlAdNative.RewardVideoAdLoadListener() {
        @Override
        public void onError(int code, String msg) {
            String error = "onError" + code + msg;
            if (isBidding) {
                if (biddingListener != null) {
                    // The failure reason joins code and message with no separator, e.g. code 40001
                    // with "no fill" gives "40001no fill".
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(code + msg), null);
                }
            } else {
                if (mLoadListener != null) {
                    // Appending "" turns the int code into a string, and a null msg into the text
                    // "null".
                    mLoadListener.onAdLoadError(code + "", msg + "");
                }
            }
        }

        @Override
        public void onRewardVideoAdLoad(JlRewardVideo jlRewardVideo) {
            rewardAd = jlRewardVideo;
            if (isBidding) {
                if (biddingListener != null) {
                    // The bid price is the SDK's eCPM in RMB cents, with a fresh random UUID as
                    // the bid token on each successful load.
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(jlRewardVideo.getEcpm(), UUID.randomUUID().toString(), null, ATAdConst.CURRENCY.RMB_CENT), null);
                }
            } else {
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
            }
        }
    };
    /**
     * Attached to the loaded video only in show, so no impression events arrive for an ad that was
     * never shown.
     */
    private JlRewardVideo.AdInteractionListener adInteractionListener = new JlRewardVideo.AdInteractionListener() {
        @Override
        public void onAdShow() {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayStart();
            }
        }

        @Override
        public void onAdClose() {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onAdClicked() {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayClicked();
            }
        }

        @Override
        public void onVideoComplete() {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayEnd();
            }
        }

        @Override
        public void onReward(String rewardInfo) {
            if (mImpressionListener != null) {
                mImpressionListener.onReward();
            }
        }
    };

    /**
     * Any earlier video is destroyed and cleared before the new request, so isAdReady is false
     * until the new load callback sets rewardAd again.
     */
    private void loadRewardVideoAd() {
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        rewardAd = null;
        AdCode adCode = new AdCode.Builder()
                .setCodeId(slotId)
                .build();
        jlAdNative.loadRewardVideoAd(adCode, rewardVideoAdLoadListener);
    }

    private void startLoad(Context context) {
        // The null-context check runs inside the posted task, so even that failure is reported
        // from the main thread, on the listener chosen by isBidding.
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    if (isBidding) {
                        if (biddingListener != null) {
                            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("context is null"), null);
                        }
                    } else {
                        if (mLoadListener != null) {
                            mLoadListener.onAdLoadError("-1", "context is null");
                        }
                    }
                    return;
                }

                // A new JlAdNative is created on each load and kept for destory to release.
                jlAdNative = AdSdk.getAdManager().createAdNative(context);
                loadRewardVideoAd();
            }
        });
    }

    @Override
    public void destory() {
        // The ad is released before the loader, and biddingListener is cleared so no late load
        // result is reported after teardown.
        if (rewardAd != null) {
            rewardAd.destroy();
            rewardAd = null;
        }
        if (jlAdNative != null) {
            jlAdNative.destroy();
            jlAdNative = null;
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

    public void init(final Context context, Map<String, Object> configs, Map<String, Object> payloads) {
        // configs must be non-null here; a missing key leaves slotId unchanged.
        if (configs.containsKey("slotId")) {
            slotId = (String) configs.get("slotId");
        }
        // Loading starts only from this success callback, so no ad request is made while SDK
        // initialisation is pending or has failed.
        JlADInitManager.getInstance().initSDK(context, configs, new MediationInitCallback() {

            @Override
            public void onSuccess() {
                startLoad(context);
            }

            @Override
            public void onFail(String errorMsg) {
                // Init failures go to biddingListener during bidding, otherwise to mLoadListener.
                if (isBidding) {
                    if (biddingListener != null) {
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(errorMsg), null);
                    }
                } else if (mLoadListener != null) {
                    // Outside bidding, init failures use the fixed code "-1001", distinct from the
                    // "-1" used for a null context.
                    mLoadListener.onAdLoadError("-1001", errorMsg);
                }
            }
        });
    }

    @Override
    public boolean isAdReady() {
        // Both a loaded object and the SDK's own validity check are required, e.g. a loaded video
        // that has expired reports not ready.
        return rewardAd != null && rewardAd.isValid();
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> configs, Map<String, Object> payloads) {
        //非竞价
        init(context, configs, payloads);
    }

    @Override
    public boolean setUserDataConsent(Context context, boolean setConsent, boolean isEUTraffic) {
        return super.setUserDataConsent(context, setConsent, isEUTraffic);
    }

    @Override
    public void show(Activity activity) {
        // When the ad is not ready the call does nothing, and no error is reported to the
        // impression listener.
        if (isAdReady()) {
            rewardAd.setAdInteractionListener(adInteractionListener);
            rewardAd.showAd(activity);
        }
    }

    //竞价
    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> configs, Map<String, Object> payloads, ATBiddingListener listener) {
        // The flag and listener are set before init so that every callback triggered by init is
        // routed to the bidding listener; returning true only accepts the request, and the result
        // arrives later and asynchronously.
        isBidding = true;
        this.biddingListener = listener;
        init(context, configs, payloads);
        return true;
    }

}
