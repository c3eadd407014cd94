/*
 * Loads and shows a splash ad for TopOn, either as a plain waterfall load (loadCustomNetworkAd) or
 * as a client-side bid (startBiddingRequest). Both paths call init, which reads slotId from
 * configs and optional width and height from payloads. It then asks JlADInitManager to initialise
 * the SDK and, on success, posts startLoad to the main thread. startLoad creates a JlAdNative and
 * requests the splash, with a size only when one was supplied. Load results go to biddingListener
 * or mLoadListener depending on isBidding. show, also run on the main thread, clears the container
 * and attaches interactionListener, which maps SDK events onto mImpressionListener.
 */
package com.taltevik.toponadapterjyad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import cn.jl.ad.sdk.jlapi.AdSdk;
import cn.jl.ad.sdk.jlapi.JlAdNative;
import cn.jl.ad.sdk.jlapi.JlSplash;
import cn.jl.ad.sdk.model.AdCode;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;

import java.util.Map;
import java.util.UUID;

public class JladSplashAdapter extends CustomSplashAdapter {

    private JlAdNative jlAdNative;
    private JlSplash splashAd;
    private String slotId;
    /**
     * Zero means no size was supplied; they change only when a payload key parses successfully.
     */
    private int width = 0, height = 0;
    private ATBiddingListener biddingListener;
    /**
     * Set to true only by startBiddingRequest and never cleared here, so every later result from
     * this instance is reported as a bid.
     */
    private boolean isBidding;
    private JlAdNative.SplashAdLoadListener splashAdLoadListener = new JlAdNative.SplashAdLoadListener() {
        @Override
        public void onError(int i, String s) {
            String error = "error: code:" + i + " msg:" + s;
            if (isBidding) {
                if (biddingListener != null) {
                    // The reason is the code and message joined with no separator, e.g. 40001 and
                    // "no fill" give "40001no fill".
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(i + s), null);
                }
            } else {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(i + "", s + "");
                }
            }
        }

        @Override
        public void onSplashAdLoad(JlSplash jlSplash) {
            splashAd = jlSplash;
            if (isBidding) {
                if (biddingListener != null) {
                    // Bid price comes from the loaded splash's eCPM in RMB cents, paired with a
                    // new random UUID as the token.
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(jlSplash.getEcpm(), UUID.randomUUID().toString(), null, ATAdConst.CURRENCY.RMB_CENT), null);
                }
            } else {
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
            }
        }

    };
    private JlSplash.AdInteractionListener interactionListener = new JlSplash.AdInteractionListener() {
        @Override
        public void onAdShow() {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdShow();
            }
        }

        @Override
        public void onAdClose() {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdDismiss();
            }
        }

        @Override
        public void onAdClicked() {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdClicked();
            }
        }

        // Left empty, so impressions are reported only through onAdShow.
        @Override
        public void onAdExposure() {

        }
    };

    /**
     * Destroys and clears any previous splash first, so isAdReady stays false until the new load
     * callback sets splashAd.
     */
    private void loadSplashAdAd() {
        if (splashAd != null) {
            splashAd.destroy();
        }
        splashAd = null;
        // A size is sent only when at least one dimension is non-zero, e.g. width 1080 with height
        // 0 still calls setImgAcceptedSize(1080, 0).
        if (width == 0 && height == 0) {
            // no size passed in the local extras
            AdCode adCode = new AdCode.Builder()
                    .setCodeId(slotId)
                    .build();
            jlAdNative.loadSplashAd(adCode, splashAdLoadListener);
        } else {
            AdCode adCode = new AdCode.Builder()
                    .setCodeId(slotId)
                    .setImgAcceptedSize(width, height)
                    .build();
            jlAdNative.loadSplashAd(adCode, splashAdLoadListener);
        }
    }

    private void startLoad(Context context) {
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The null-context failure is reported from inside the posted task, so it too
                // arrives on the main thread.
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

                // A new loader is made for each load and kept for destory to release.
                jlAdNative = AdSdk.getAdManager().createAdNative(context);
                loadSplashAdAd();
            }
        });
    }

    @Override
    public void destory() {
        if (splashAd != null) {
            splashAd.destroy();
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
        // A missing "slotId" key keeps the value from any earlier call.
        if (configs.containsKey("slotId")) {
            slotId = (String) configs.get("slotId");
        }
        try {
            // The value goes through toString before parsing, so both Integer 1920 and String
            // "1920" work; a non-numeric value or a null entry throws, is caught and printed, and
            // leaves width unchanged.
            if (payloads.containsKey("key_width")) {
                width = (Integer.parseInt(payloads.get("key_width").toString()));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            // Parsed separately from width, so a bad height does not discard a valid width.
            if (payloads.containsKey("key_height")) {
                height = (Integer.parseInt(payloads.get("key_height").toString()));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Loading starts only after initialisation reports success; on failure no ad request is
        // made.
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
        // Requires both a loaded splash and the SDK's own validity check.
        return splashAd != null && splashAd.isValid();
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> configs, Map<String, Object> payloads) {
        init(context, configs, payloads);
    }

    @Override
    public boolean setUserDataConsent(Context context, boolean setConsent, boolean isEUTraffic) {
        return super.setUserDataConsent(context, setConsent, isEUTraffic);
    }

    @Override
    public void show(Activity activity, final ViewGroup container) {
        // Showing is posted to the main thread because it changes the container's view hierarchy;
        // if the ad is not ready, the container is left untouched.
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (isAdReady()) {
                    // Existing children are removed first so the splash is the only content of the
                    // container.
                    container.removeAllViews();
                    splashAd.setAdInteractionListener(interactionListener);
                    splashAd.showAd(container);
                }
            }
        });
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> configs, Map<String, Object> payloads, ATBiddingListener biddingListener) {
        // The flag and listener are set before init so that all results triggered by it go to this
        // bidding listener; true only means the request was accepted.
        isBidding = true;
        this.biddingListener = biddingListener;
        init(context, configs, payloads);
        return true;
    }
}
