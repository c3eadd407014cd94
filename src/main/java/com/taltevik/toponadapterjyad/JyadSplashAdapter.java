/*
 * Connects an AnyThink custom splash slot to the JY ad SDK. loadCustomNetworkAd or
 * startBiddingRequest calls init, which reads slotId and an optional width and height, then waits
 * for JyADInitManager to set up the SDK. startLoad then creates a JyAdNative on the main thread
 * and requests a splash ad, sized if dimensions were given. The load listener stores the JySplash
 * and reports to biddingListener when isBidding is set, or to mLoadListener otherwise. show places
 * the splash in the host's container on the main thread and forwards show, click and close events
 * to mImpressionListener.
 */
package com.taltevik.toponadapterjyad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import cn.jy.ad.sdk.jyapi.AdSdk;
import cn.jy.ad.sdk.jyapi.JyAdNative;
import cn.jy.ad.sdk.jyapi.JySplash;
import cn.jy.ad.sdk.model.AdCode;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;

import java.util.Map;
import java.util.UUID;

public class JyadSplashAdapter extends CustomSplashAdapter {
    private JyAdNative jyAdNative;
    private JySplash splashAd;
    private String slotId;
    /**
     * Set to true only by startBiddingRequest and never cleared, so all later results from this
     * instance go to biddingListener.
     */
    private boolean isBidding;
    /**
     * Zero means no size was supplied; init fills width and height from localExtra.
     */
    private int width = 0;
    private int height = 0;
    private ATBiddingListener biddingListener;

    private void loadSplashAdAd() {
        // Releases any previously loaded splash so isAdReady reports false until the new load
        // returns.
        if (splashAd != null) {
            splashAd.destroy();
        }
        splashAd = null;
        // The size is added only when width or height is nonzero, e.g. width 1080 with height 0
        // still sends setImgAcceptedSize(1080, 0).
        if (width == 0 && height == 0) {
            AdCode adCode = new AdCode.Builder()
                    .setCodeId(slotId)
                    .build();
            jyAdNative.loadSplashAd(adCode, splashAdLoadListener);
        } else {
            AdCode adCode = new AdCode.Builder()
                    .setCodeId(slotId)
                    .setImgAcceptedSize(width, height)
                    .build();
            jyAdNative.loadSplashAd(adCode, splashAdLoadListener);
        }

    }

    private JyAdNative.SplashAdLoadListener splashAdLoadListener = new JyAdNative.SplashAdLoadListener() {
        @Override
        public void onError(int i, String s) {
            String erroeLog ="error: code:" + i + " msg:" + s;
            if (isBidding) {
                if (biddingListener!=null){
                    // Code and message are joined without a separator, e.g. code 5 and message
                    // "timeout" give "5timeout".
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(i+s),null);
                }
            } else {
                if (mLoadListener != null) {
                    // Appending "" turns a null message into the text "null".
                    mLoadListener.onAdLoadError(i+"", s+"");
                }
            }
        }

        @Override
        public void onSplashAdLoad(JySplash jySplash) {
            // Stored before notifying, so isAdReady is already true when a listener acts on the
            // load.
            splashAd = jySplash;
            if (isBidding) {
                if (biddingListener!=null){
                    // Reports the splash's eCPM as the bid price in RMB cents, with a random UUID
                    // as the bid token.
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(splashAd.getEcpm(),
                            UUID.randomUUID().toString(), null, ATAdConst.CURRENCY.RMB_CENT),null);
                }
            } else {
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
            }
        }
    };

    private JySplash.AdInteractionListener interactionListener = new JySplash.AdInteractionListener() {
        @Override
        public void onAdShow() {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdShow();
            }
        }

        @Override
        public void onAdClicked() {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdClicked();
            }
        }

        @Override
        public void onAdClose() {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdDismiss();
            }
        }

        @Override
        public void onAdExposure() {
        }
    };

    private void startLoad(final Context context) {
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                // A null context fails the load on the active listener path, with code "-1" when
                // not bidding.
                if (context == null) {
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
                jyAdNative = AdSdk.getAdManager().createAdNative(context);
                loadSplashAdAd();
            }
        });
    }

    @Override
    public void destory() {

        // Releases the splash, then the loader. Dropping biddingListener makes any late load
        // callback skip its bidding report.
        if (splashAd != null) {
            splashAd.destroy();
        }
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

    public void init(final Context activity, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // If the key is missing, slotId keeps its earlier value, which is null on a fresh
        // instance.
        if (serverExtra.containsKey("slotId")) {
            slotId = (String) serverExtra.get("slotId");
        }
        try {
            // Each dimension is parsed in its own try block, so a bad value such as "abc" leaves
            // only that dimension at 0. The text form of the value is parsed, so both Integer and
            // String entries work.
            if (localExtra.containsKey("key_width")) {
                width = Integer.parseInt(localExtra.get("key_width").toString());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            if (localExtra.containsKey("key_height")) {
                height = Integer.parseInt(localExtra.get("key_height").toString());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Loading begins only after the SDK init callback reports success.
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
        return splashAd != null && splashAd.isValid();
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        init(context, serverExtra, localExtra);
    }


    @Override
    public boolean setUserDataConsent(Context context, boolean b, boolean b1) {
        return super.setUserDataConsent(context, b, b1);
    }

    @Override
    public void show(Activity activity, final ViewGroup container) {
        // Display runs on the main thread, and readiness is checked again inside the runnable
        // because the ad can become invalid before it runs.
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (isAdReady()) {
                    // The container is cleared so the splash view is its only child.
                    container.removeAllViews();
                    splashAd.setAdInteractionListener(interactionListener);
                    splashAd.showAd(container);
                }
            }
        });
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        isBidding = true;
        this.biddingListener = biddingListener;
        init(context,serverExtra,localExtra);
        // Always returns true at once; the bid outcome arrives later through the saved listener.
        return true;
    }
}
