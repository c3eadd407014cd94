/*
 * Puts the network's splash ad behind WindMill's splash adapter. loadAd creates a native loader
 * for the activity and requests the placement's splash ad. The load listener stores the ad, sends
 * its price when bidding, reports success and then forwards click, close and show events. showAd
 * gives the container to the stored ad when that ad is valid, and destroyAd releases and clears
 * both the loader and the ad.
 */
package com.evlavio.main.tb.qy;

import android.app.Activity;
import android.view.ViewGroup;

import cn.jl.ad.sdk.jlapi.AdSdk;
import cn.jl.ad.sdk.jlapi.JlAdNative;
import cn.jl.ad.sdk.jlapi.JlSplash;
import cn.jl.ad.sdk.model.AdCode;

import com.evlavio.main.TurboLog;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomSplashAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.Map;

/**
 * 显示开屏广告
 */
public class QyCustomerSplashAdapter extends WMCustomSplashAdapter {

    /**
     * Loader from the latest loadAd, kept so that destroyAd can release it.
     */
    private JlAdNative jlAdNative;
    /**
     * Loaded splash ad; isReady and showAd both check it for null and validity.
     */
    private JlSplash splashAd;

    @Override
    public void destroyAd() {
        //销毁广告的方法
        if (jlAdNative != null) {
            jlAdNative.destroy();
        }
        jlAdNative = null;
        if (splashAd != null) {
            splashAd.destroy();
        }
        // Cleared even when already null, so later calls to isReady and showAd find no ad.
        splashAd = null;
    }

    @Override
    public boolean isReady() {
        //广告是否加载完成
        return splashAd != null && splashAd.isValid();
    }

    @Override
    public void loadAd(Activity activity, ViewGroup container, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        //广告加载
        try {

            String placementId = (String) serverExtra.get("placementId");
            // Reads placementId from the server config a second time, only for the log.
            TurboLog.i("jl_"+"onSplash_loadad:"+(String) serverExtra.get("placementId"));
            jlAdNative = AdSdk.getAdManager().createAdNative(activity);
            final AdCode adCode = new AdCode.Builder()
                    .setCodeId(placementId)
                    .build();
            // Network failures reach onError and are forwarded with the network's code and
            // message; exceptions thrown here go to the catch instead.
            jlAdNative.loadSplashAd(adCode, new JlAdNative.SplashAdLoadListener() {
                @Override
                public void onError(int i, String s) {
                    callLoadFail(new WMAdapterError(i, s));
                }

                @Override
                public void onSplashAdLoad(JlSplash jlSplash) {
                    splashAd = jlSplash;

                    // With bidding type 1, the eCPM is sent as a CNY price; 6.0 is sent as "6.0",
                    // and any value at or below zero as "0".
                    if (getBiddingType() == 1) {
                        double price = jlSplash.getEcpm();
                        String bidPrice = price > 0 ? String.valueOf(price) : "0";
                        callLoadBiddingSuccess(new BidPrice(bidPrice, BidPrice.CNY));
                    }
                    callLoadSuccess();

                    // Attached after load success is reported; exposure events are ignored, so a
                    // show is reported only through onAdShow.
                    splashAd.setAdInteractionListener(new JlSplash.AdInteractionListener() {
                        @Override
                        public void onAdExposure() {
                        }

                        @Override
                        public void onAdClicked() {
                            callSplashAdClick();
                        }

                        @Override
                        public void onAdClose() {
                            callSplashAdClosed();
                        }

                        @Override
                        public void onAdShow() {
                            callSplashAdShow();
                        }
                    });

                }
            });
        }catch (Throwable e) {
            //广告请求失败
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), String.valueOf(e.getMessage())));
        }
    }

    @Override
    public void showAd(Activity activity, ViewGroup container, Map<String, Object> extra) {
        //广告展示
        if (splashAd != null && splashAd.isValid() && container != null) {
            //设置广告容器，加载开屏view即可展示开屏广告
            splashAd.showAd(container);
        } else {
            // Showing without a valid loaded ad or container reports a show error.
            callSplashAdShowError(new WMAdapterError(4006, "Abnormal use"));
        }
    }

}
