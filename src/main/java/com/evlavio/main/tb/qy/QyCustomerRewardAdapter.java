/*
 * Puts the network's rewarded video ad behind WindMill's reward adapter. loadAd creates a native
 * loader for the activity and requests the placement's ad. On load, the listener stores the ad,
 * sends its price when bidding and reports success. It then wires click, show, close, completion
 * and reward events to WindMill. isReady and showAd need the stored ad to be present and valid,
 * and destroyAd releases and clears both the loader and the ad.
 */
package com.evlavio.main.tb.qy;

import android.app.Activity;

import cn.jl.ad.sdk.jlapi.AdSdk;
import cn.jl.ad.sdk.jlapi.JlAdNative;
import cn.jl.ad.sdk.jlapi.JlRewardVideo;
import cn.jl.ad.sdk.model.AdCode;

import com.evlavio.main.TurboLog;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomRewardAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.HashMap;
import java.util.Map;

/**
 * 提供激励视频类型广告
 */
public class QyCustomerRewardAdapter extends WMCustomRewardAdapter {

    /**
     * Loader from the most recent loadAd, released by destroyAd.
     */
    private JlAdNative adNative;
    /**
     * Filled in by onRewardVideoAdLoad; it is null before a load and after destroyAd.
     */
    private JlRewardVideo rewardVideoAd;

    @Override
    public void destroyAd() {
        //销毁广告的方法
        if (adNative != null){
            adNative.destroy();
        }
        adNative = null;
        if (rewardVideoAd != null){
            rewardVideoAd.destroy();
        }
        // Cleared even when already null, so isReady then returns false.
        rewardVideoAd = null;
    }

    @Override
    public boolean isReady() {
        //广告是否加载完成
        return rewardVideoAd != null && rewardVideoAd.isValid();
    }

    @Override
    public void loadAd(final Activity activity, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        //广告加载
        TurboLog.i("qy_" + "TurboCustomerRewardAdapter loadAd---" + localExtra.toString());

        try {
            String placementId = (String) serverExtra.get("placementId");

            final AdCode adCode = new AdCode.Builder()
                    .setCodeId(placementId) //广告id
                    .setUserId("")
                    .setOrientation(1)
                    .build();
            adNative = AdSdk.getAdManager().createAdNative(activity);
            // Failures that the network reports arrive in onError and are passed on with the
            // network's own code and message.
            adNative.loadRewardVideoAd(adCode, new JlAdNative.RewardVideoAdLoadListener() {
                @Override
                public void onError(int code, String message) {
                    callLoadFail(new WMAdapterError(code, message));
                }

                @Override
                public void onRewardVideoAdLoad(JlRewardVideo jlRewardVideo) {
                    rewardVideoAd = jlRewardVideo;

                    // When the bidding type is 1, the eCPM becomes a CNY bid string; 4.2 is sent
                    // as "4.2", and 0 or below as "0".
                    if (getBiddingType() == 1) {
                        double price = jlRewardVideo.getEcpm();
                        String bidPrice = price > 0 ? String.valueOf(price) : "0";
                        callLoadBiddingSuccess(new BidPrice(bidPrice, BidPrice.CNY));
                    }
                    callLoadSuccess();

                    // Attached after load success is reported; these events arrive only once the
                    // ad is shown.
                    rewardVideoAd.setAdInteractionListener(new JlRewardVideo.AdInteractionListener() {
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

                        @Override
                        public void onVideoComplete() {
                            callVideoAdPlayComplete();

                        }

                        @Override
                        public void onReward(String s) {
                            // The reward is always reported as granted; the string argument is not
                            // used.
                            callVideoAdReward(true);
                        }

                    });

                }
            });
        } catch (Throwable e) {
            //广告请求失败
            e.printStackTrace();
            // Any exception while building or starting the request becomes a load failure with the
            // adapter-load code and the exception's message, which is "null" when it has none.
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), String.valueOf(e.getMessage())));
        }

    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> info, Map<String, Object> extra) {
        //广告展示
        if (rewardVideoAd != null && rewardVideoAd.isValid()){
            rewardVideoAd.showAd(activity);
        }
    }

    @Override
    public void notifyBiddingResult(boolean supportBidding, String errMsg, Map<String, Object> extra) {
        super.notifyBiddingResult(supportBidding, errMsg, extra);
        // Logs whether bidding was supported, after the base class has handled the result.
        TurboLog.i("tk_notifyBiddingResult reward 竞价结果" + supportBidding);
    }
}
