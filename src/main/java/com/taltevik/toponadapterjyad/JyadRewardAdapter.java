/*
 * Connects an AnyThink custom rewarded-video slot to the JY ad SDK. A load starts from
 * loadCustomNetworkAd or startBiddingRequest, both of which go through init: it reads slotId,
 * waits for JyADInitManager to finish SDK setup, then startLoad creates a JyAdNative on the main
 * thread and requests the ad. The load listener stores the returned JyRewardVideo and reports the
 * outcome to biddingListener when isBidding is set, or to mLoadListener otherwise. show attaches
 * adInteractionListener, which forwards playback, click, close and reward events to
 * mImpressionListener.
 */
package com.taltevik.toponadapterjyad;

import android.app.Activity;
import android.content.Context;

import cn.jy.ad.sdk.jyapi.AdSdk;
import cn.jy.ad.sdk.jyapi.JyAdNative;
import cn.jy.ad.sdk.jyapi.JyRewardVideo;
import cn.jy.ad.sdk.model.AdCode;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;

import java.util.Map;
import java.util.UUID;

public class JyadRewardAdapter extends CustomRewardVideoAdapter {

    /**
     * A new loader is created in startLoad for every load, and loadRewardVideoAd calls it
     * directly, so it must have run first.
     */
    private JyAdNative jyAdNative;
    /**
     * Set only by onRewardVideoAdLoad; isAdReady and show depend on it.
     */
    private JyRewardVideo rewardAd;
    private String slotId;
    /**
     * Set to true only by startBiddingRequest and never cleared, so every later load or init
     * result on this instance goes to biddingListener instead of mLoadListener.
     */
    private boolean isBidding;
    private ATBiddingListener biddingListener;

    private void loadRewardVideoAd() {
        // Releases the previous ad before requesting a new one, so isAdReady reports false until
        // the new result arrives.
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        rewardAd = null;

        AdCode adCode = new AdCode.Builder()
                .setCodeId(slotId)
                .build();
        // Returns at once; the outcome comes back later through rewardVideoAdLoadListener.
        jyAdNative.loadRewardVideoAd(adCode, rewardVideoAdLoadListener);

    }
    private JyAdNative.RewardVideoAdLoadListener rewardVideoAdLoadListener = new JyAdNative.RewardVideoAdLoadListener() {
        @Override
        public void onError(int code, String message) {
            String errorLog = "onError" + code + message;
            if (isBidding) {
                if (biddingListener!=null){
                    // The failure reason is the code and message joined without a separator, e.g.
                    // code 5 and message "timeout" give "5timeout".
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(code+message),null);
                }
            } else {
                if (mLoadListener != null) {
                    // Appending "" turns a null message into the text "null" rather than passing
                    // null on.
                    mLoadListener.onAdLoadError(code+"", message+"");
                }
            }
        }

        @Override
        public void onRewardVideoAdLoad(JyRewardVideo jyRewardVideo) {
            // Stored before anyone is notified, so isAdReady is already true when a listener
            // reacts to the load.
            rewardAd = jyRewardVideo;
            if (isBidding) {
                if (biddingListener!=null){
                    // Reports the ad's eCPM as the bid price in RMB cents, with a fresh random
                    // UUID as the bid token.
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(jyRewardVideo.getEcpm(),
                            UUID.randomUUID().toString(), null, ATAdConst.CURRENCY.RMB_CENT),null);
                }
            } else {
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
            }
        }
    };

    private JyRewardVideo.AdInteractionListener adInteractionListener = new JyRewardVideo.AdInteractionListener() {
        @Override
        public void onAdShow() {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayStart();
            }
        }

        @Override
        public void onAdClicked() {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayClicked();
            }
        }

        @Override
        public void onAdClose() {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onVideoComplete() {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayEnd();
            }
        }

        @Override
        public void onReward(String s) {
            // The reward string from the SDK is dropped; only the event itself is forwarded.
            if (mImpressionListener != null) {
                mImpressionListener.onReward();
            }
        }
    };


    private void startLoad(final Context activity){
        // The context check, loader creation and load request all run inside a runnable posted to
        // the main thread.
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                // A null context fails the load through the same listener choice as a network
                // error, using code "-1" on the non-bidding path.
                if (activity == null) {
                    if (isBidding) {
                        if (biddingListener!=null){
                            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("context is null"),null);
                        }
                    } else {
                        if (mLoadListener != null) {
                            mLoadListener.onAdLoadError("-1", "context is null");
                        }
                    }
                    return;
                }
                jyAdNative = AdSdk.getAdManager().createAdNative(activity);
                loadRewardVideoAd();
            }
        });
    }
    @Override
    public void destory() {
        // Releases the ad first, then the loader. Clearing biddingListener makes any late load
        // callback skip its bidding report through the null check.
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        rewardAd = null;
        if (jyAdNative != null) {
            jyAdNative.destroy();
        }
        jyAdNative = null;
        biddingListener = null;
    }

    @Override
    public String getNetworkName() {
        return JyADInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return JyADInitManager.getInstance().getNetworkVersion();
    }


    public void init(final Context activity, Map<String, Object> serverExtra, Map<String, Object> localExtra){
        // If the key is missing, slotId keeps its earlier value, which is null on a fresh
        // instance.
        if (serverExtra.containsKey("slotId")) {
            slotId = (String) serverExtra.get("slotId");
        }
        // Loading starts only after the SDK reports that init succeeded; a failure is routed to
        // one listener instead.
        JyADInitManager.getInstance().initSDK(activity, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                startLoad(activity);
            }

            @Override
            public void onFail(String s) {
                // Init failures go to biddingListener during bidding, otherwise to mLoadListener.
                if (isBidding) {
                    if (biddingListener != null) {
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(s), null);
                    }
                } else if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("-1001", s);
                }

            }
        });
    }

    @Override
    public boolean isAdReady() {
        // A stored ad can still be unusable, so the SDK's own validity check is also required.
        return rewardAd != null && rewardAd.isValid();
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        init(context,serverExtra,localExtra);
    }

    @Override
    public boolean setUserDataConsent(Context context, boolean b, boolean b1) {
        return super.setUserDataConsent(context, b, b1);
    }

    @Override
    public void show(Activity activity) {
        // Nothing is shown and no error is reported if the ad is missing or no longer valid.
        if (isAdReady()) {
            // The listener is attached just before showing, so impression events reach whichever
            // mImpressionListener is set at that moment.
            rewardAd.setAdInteractionListener(adInteractionListener);
            rewardAd.showAd(activity);
        }
    }
//竞价
    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener listener) {
        isBidding = true;
        biddingListener = listener;
        init(context,serverExtra,localExtra);
        // Always returns true right away; the bid result is delivered later through the listener
        // saved above.
        return true;
    }
}
