/*
 * Puts the network's interstitial ad behind WindMill's interstitial adapter. loadAd creates a
 * native loader for the activity and requests a muted ad for the placement id. The load listener
 * keeps the ad, reports its price when bidding, reports load success and then attaches the
 * forwarding of click, show and close events. isReady and showAd both need the stored ad to be
 * non-null and valid, and destroyAd releases the loader and the ad and clears both fields.
 */
package com.evlavio.main.tb.qy;

import android.app.Activity;

import cn.jl.ad.sdk.jlapi.AdSdk;
import cn.jl.ad.sdk.jlapi.JlAdNative;
import cn.jl.ad.sdk.jlapi.JlInterstitial;
import cn.jl.ad.sdk.model.AdCode;

import com.evlavio.main.TurboLog;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomInterstitialAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.HashMap;
import java.util.Map;

/**
 * 插全屏类型广告
 */
public class QyCustomerInterstitialAdapter extends WMCustomInterstitialAdapter {


    /**
     * Loader created on each loadAd call and kept so that destroyAd can release it.
     */
    private JlAdNative adNative;
    /**
     * Set only by a successful load and read by isReady and showAd.
     */
    private JlInterstitial interstitial;


    @Override
    public void destroyAd() {
        //销毁广告的方法
        if (adNative != null) {
            adNative.destroy();
        }
        // Cleared even when already null, so later calls to isReady and showAd see no ad.
        adNative = null;
        if (interstitial != null) {
            interstitial.destroy();
        }
        interstitial = null;
    }

    @Override
    public boolean isReady() {
        return interstitial != null && interstitial.isValid();
    }

    @Override
    public void loadAd(Activity activity, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        try {

            String placementId = (String) serverExtra.get("placementId");
            TurboLog.i("qy_" + "TurboCustomerInterstitialAdapter loadAd---" + placementId);

            final AdCode adCode1 = new AdCode.Builder()
                    .setCodeId(placementId)
                    .setMute(true)
                    .build();
            // Any exception thrown while building the request or starting the load is reported by
            // the catch as a load failure with the adapter-load error code.
            adNative = AdSdk.getAdManager().createAdNative(activity);
            adNative.loadInterstitialAd(adCode1, new JlAdNative.InterstitialAdLoadListener() {
                @Override
                public void onError(int code, String message) {
                    TurboLog.i("jl_" + "onInterstitialAdLoad插屏广告成功加载失败---"+message);
                    callLoadFail(new WMAdapterError(code, message));
                }

                @Override
                public void onInterstitialAdLoad(JlInterstitial jlInterstitial) {
                    interstitial = jlInterstitial;

                    // With bidding type 1, an eCPM of 8.0 is bid as "8.0" CNY, and a value of zero
                    // or below as "0".
                    if (getBiddingType() == 1) {
                        double price = interstitial.getEcpm();
                        String bidPrice = price > 0 ? String.valueOf(price) : "0";
                        callLoadBiddingSuccess(new BidPrice(bidPrice, BidPrice.CNY));
                    }
                    callLoadSuccess();

                    // The interaction listener is attached after load success is reported; show,
                    // click and close map to WindMill's video callbacks.
                    interstitial.setAdInteractionListener(new JlInterstitial.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            callVideoAdClick();
                        }

                        @Override
                        public void onAdShow() {
                            callVideoAdShow();
                        }

                        @Override
                        public void onAdClose() {
                            callVideoAdClosed();

                        }
                    });

                }
            });
        } catch (Throwable e) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), String.valueOf(e.getMessage())));
        }


    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> info, Map<String, Object> extra) {
        //广告展示
        if (interstitial != null && interstitial.isValid()) {
            interstitial.showAd(activity);
        }
    }


    @Override
    public void notifyBiddingResult(boolean supportBidding, String errMsg, Map<String, Object> extra) {
        // Only passes the result on to the base class.
        super.notifyBiddingResult(supportBidding, errMsg, extra);
    }
}
