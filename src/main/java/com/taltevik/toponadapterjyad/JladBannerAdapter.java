/*
 * Fetches a Jl banner for the mediation layer, either as a plain load or as a client-side bid.
 * loadCustomNetworkAd and startBiddingRequest both go through init, which waits for the shared SDK
 * start and then calls startLoad. startLoad creates a loader on the main thread and requests the
 * banner for slotId. Results go to biddingListener when isBidding is set and to mLoadListener
 * otherwise. The loaded banner is kept in bannerAd until getBannerView wires up the click, show
 * and close events and sizes the view; destory releases both the banner and the loader.
 */
package com.taltevik.toponadapterjyad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import cn.jl.ad.sdk.jlapi.AdSdk;
import cn.jl.ad.sdk.jlapi.JlAdNative;
import cn.jl.ad.sdk.jlapi.JlBanner;
import cn.jl.ad.sdk.model.AdCode;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.MediationInitCallback;

import java.util.Map;
import java.util.UUID;

public class JladBannerAdapter extends CustomBannerAdapter {

    /**
     * Created fresh on each startLoad; loadBannerAdAd needs it to be non-null.
     */
    private JlAdNative jlAdNative;
    /**
     * Set by the load callback; getBannerView dereferences it, so it may only be called after a
     * successful load.
     */
    private JlBanner bannerAd;
    private String slotId;
    private ATBiddingListener biddingListener;
    /**
     * Set only by startBiddingRequest and never cleared here, so from then on every result of this
     * instance goes to biddingListener.
     */
    private boolean isBidding;

    /**
     * Must run after startLoad has created jlAdNative; the code sent is whatever slotId init read,
     * which may be null.
     */
    private void loadBannerAdAd() {
        AdCode adCode = new AdCode.Builder()
                .setCodeId(slotId)
                .build();
        jlAdNative.loadBannerAd(adCode, bannerAdLoadListener);
    }

    /**
     * Receives the SDK load outcome and routes it by isBidding.
     */
    private JlAdNative.BannerAdLoadListener bannerAdLoadListener = new JlAdNative.BannerAdLoadListener() {
        @Override
        public void onBannerAdLoad(JlBanner banner) {
            bannerAd = banner;
            if (isBidding) {
                if (biddingListener != null) {
                    // The price is the banner's eCPM in RMB cents, the token is a random UUID, and
                    // no ad object is handed over because the banner stays in bannerAd.
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(banner.getEcpm(), UUID.randomUUID().toString(), null, ATAdConst.CURRENCY.RMB_CENT), null);
                }
            } else {
                if (mLoadListener != null)
                    mLoadListener.onAdCacheLoaded();
            }
        }

        @Override
        public void onError(int error, String msg) {
            // Example: error 3 with msg "x" gives "error: code:3 msg:x"; a plain load instead
            // passes the code and message as separate strings.
            String errorMsg = "error: code:" + error + " msg:" + msg;
            if (isBidding) {
                if (biddingListener != null) {
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(errorMsg), null);
                }
            } else {
                if (mLoadListener != null)
                    mLoadListener.onAdLoadError(error + "", msg + "");
            }
        }
    };
    /**
     * Forwards SDK interaction events to mImpressionEventListener; it is attached in
     * getBannerView.
     */
    private JlBanner.AdInteractionListener adInteractionListener = new JlBanner.AdInteractionListener() {
        @Override
        public void onAdClicked() {
            if (mImpressionEventListener != null) {
                mImpressionEventListener.onBannerAdClicked();
            }
        }

        @Override
        public void onAdClose() {
            if (mImpressionEventListener != null) {
                mImpressionEventListener.onBannerAdClose();
            }
        }

        @Override
        public void onAdShow() {
            if (mImpressionEventListener != null) {
                mImpressionEventListener.onBannerAdShow();
            }
        }
    };


    /**
     * The load runs on the main thread; a null context is reported with code "-1" before any
     * loader is made.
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

                jlAdNative = AdSdk.getAdManager().createAdNative(context);

                loadBannerAdAd();

            }
        });
    }


    /**
     * The banner's load resources are released before the banner is destroyed; clearing
     * biddingListener stops late load callbacks from reporting bids.
     */
    @Override
    public void destory() {
        if (bannerAd != null) {
            releaseLoadResource();
            bannerAd.destroy();
            bannerAd = null;
        }

        if (jlAdNative != null) {
            jlAdNative.destroy();
            jlAdNative = null;
        }

        biddingListener = null;
        
    }

    @Override
    public View getBannerView() {

        // Events are forwarded only from the point the view is requested.
        bannerAd.setAdInteractionListener(adInteractionListener);
        final View adView = bannerAd.getAdView();
        // Runs before each draw until it removes itself, which happens only after a resize has
        // been requested.
        adView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                try {
                    // Stretch the ad view to fill its container once it has been attached
                    if (adView != null && adView.getParent() != null) {
                        // Example: parent measured at 1080 and view width WRAP_CONTENT (-2)
                        // differ, so the view is switched to MATCH_PARENT in both directions and
                        // the parent is asked to lay out again.
                        int width = ((ViewGroup) adView.getParent()).getMeasuredWidth();
                        if (adView.getLayoutParams().width != width) {
                            adView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                            adView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                            ((ViewGroup) adView.getParent()).requestLayout();

                            adView.getViewTreeObserver().removeOnPreDrawListener(this);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returning true lets the current frame draw.
                return true;
            }
        });
        return adView;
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
     * slotId is read before the SDK start, so getNetworkPlacementId is set even if start fails;
     * without the key it stays null.
     */
    public void init(final Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        if (serverExtras.containsKey("slotId")) {
            slotId = (String) serverExtras.get("slotId");
        }
        JlADInitManager.getInstance().initSDK(context, serverExtras, new MediationInitCallback() {
            @Override
            public void onFail(String msg) {
                // Init failures go to biddingListener during bidding, otherwise to mLoadListener.
                if (isBidding) {
                    if (biddingListener != null)
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(msg), null);
                } else if (mLoadListener != null)
                    mLoadListener.onAdLoadError("-1001", msg);
            }

            @Override
            public void onSuccess() {
                // This may run inside initSDK itself when the SDK had already started; startLoad
                // moves the work to the main thread either way.
                startLoad(context);
            }
        });

    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        init(context, serverExtras, localExtras);
    }

    @Override
    public boolean setUserDataConsent(Context context, boolean isEUTraffic, boolean isConsent) {
        // Consent is left to the base class.
        return super.setUserDataConsent(context, isEUTraffic, isConsent);
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        isBidding = true;
        this.biddingListener = biddingListener;
        init(context, serverExtras, localExtras);
        return true;
    }
}
