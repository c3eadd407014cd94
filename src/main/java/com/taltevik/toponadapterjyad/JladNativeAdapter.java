/*
 * Loads Jl native express ads for the mediation layer, renders the first one and hands it over
 * wrapped in JladNativeExpressAd. loadCustomNetworkAd and startBiddingRequest both run init, which
 * waits for the shared SDK start and then calls startLoad on the main thread. startLoad creates a
 * loader and calls loadNativeExpressAd. Unlike a plain load result, success is reported only after
 * the render step, so a load that renders nothing counts as a failure. isBidding decides whether
 * outcomes go to biddingListener with the wrapper as the cached ad, or to mLoadListener.
 */
package com.taltevik.toponadapterjyad;

import android.content.Context;
import android.view.View;

import cn.jl.ad.sdk.jlapi.AdSdk;
import cn.jl.ad.sdk.jlapi.JlAdNative;
import cn.jl.ad.sdk.jlapi.JlNativeExpress;
import cn.jl.ad.sdk.model.AdCode;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class JladNativeAdapter extends CustomNativeAdapter {
    private JlAdNative jlAdNative;
    /**
     * Holds the wrapper built after a successful render; destory destroys it.
     */
    private JladNativeExpressAd tianmuNativeExpressAd;
    private String slotId;
    private ATBiddingListener biddingListener;
    /**
     * Set only by startBiddingRequest and never cleared here, so later results of this instance go
     * to biddingListener.
     */
    private boolean isBidding;

    @Override
    public void destory() {
        // The loader is released before the wrapper; clearing biddingListener stops late bid
        // reports.
        if (jlAdNative != null) {
            jlAdNative.destroy();
            jlAdNative = null;
        }
        if (tianmuNativeExpressAd != null) {
            tianmuNativeExpressAd.destroy();
            tianmuNativeExpressAd = null;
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
     * slotId is read before the SDK start; without the key it stays null and the request uses a
     * null code id.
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
                // posts the work to the main thread.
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

    /**
     * The loader is created on the main thread just before the request, and a fresh one each time.
     */
    private void startLoad(final Context context) {
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                jlAdNative = AdSdk.getAdManager().createAdNative(context);
                loadNativeExpressAd(context);
            }
        });

    }

    private void loadNativeExpressAd(final Context context) {
        // getNetworkPlacementId returns slotId, so this is the code id read by init.
        String codeId = getNetworkPlacementId();
        AdCode adCode = new AdCode.Builder()
                .setCodeId(codeId)
                .setMute(true)
                .build();
        jlAdNative.loadNativeExpressAd(adCode, new JlAdNative.NativeExpressAdLoadListener() {
            @Override
            public void onError(int error, String msg) {
                // Load errors go to biddingListener during bidding, otherwise to mLoadListener.
                if (isBidding) {
                    if (biddingListener != null)
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("onError,code:" + error + ",msg:" + msg), null);
                } else if (mLoadListener != null)
                    mLoadListener.onAdLoadError(error + "", msg + "");
            }

            @Override
            public void onNativeExpressAdLoad(List<JlNativeExpress> ads) {
                // The bidding branch reports nothing at all if biddingListener is null.
                if (isBidding) {
                    if (biddingListener != null) {
                        if (ads == null || ads.isEmpty()) {
                            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("jlNativeExpress no ad"), null);
                            return;
                        }
                        // Only the first ad is rendered and reported; any further ads in the list
                        // are ignored.
                        final JlNativeExpress jlNativeExpress = ads.get(0);
                        // The render outcome arrives only through this listener, so it is set
                        // before render is called.
                        jlNativeExpress.setRenderListener(new JlNativeExpress.RenderListener() {
                            @Override
                            public void onRenderFail(View container, int error, String msg) {
                                String errorMsg = "onRenderFail,code:" + error + ",msg:" + msg;
                                // A render failure during bidding is reported to biddingListener.
                                if (biddingListener != null)
                                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(errorMsg), null);
                            }

                            @Override
                            public void onRenderSuccess(View container, float width, float height) {
                                // The bid carries the ad's eCPM in RMB cents, a random UUID token,
                                // and the wrapper as the cached ad.
                                tianmuNativeExpressAd = new JladNativeExpressAd(context, jlNativeExpress, true);
                                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(jlNativeExpress.getEcpm(), UUID.randomUUID().toString(), null, ATAdConst.CURRENCY.RMB_CENT), tianmuNativeExpressAd);
                            }
                        });
                        jlNativeExpress.render();
                    }
                } else {
                    if (mLoadListener != null) {
                        if (ads == null || ads.isEmpty()) {
                            // An empty or null list is a load error with code "-1002".
                            mLoadListener.onAdLoadError("-1002", "jlNativeExpress no ad");
                            return;
                        }

                        final JlNativeExpress jlNativeExpress = ads.get(0);
                        jlNativeExpress.setRenderListener(new JlNativeExpress.RenderListener() {
                            @Override
                            public void onRenderFail(View container, int error, String msg) {
                                String errorMsg = "onRenderFail,code:" + error + ",msg:" + msg;
                                // Render failures reuse code "-1002", with the message prefixed
                                // "onRenderFail".
                                mLoadListener.onAdLoadError("-1002", errorMsg);
                            }

                            @Override
                            public void onRenderSuccess(View container, float width, float height) {
                                tianmuNativeExpressAd = new JladNativeExpressAd(context, jlNativeExpress, true);
                                // The rendered wrapper is handed over as the loaded ad.
                                mLoadListener.onAdCacheLoaded(tianmuNativeExpressAd);
                            }
                        });

                        jlNativeExpress.render();
                    }
                }
            }
        });
    }
}
