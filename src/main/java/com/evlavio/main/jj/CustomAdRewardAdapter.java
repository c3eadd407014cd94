/*
 * Bridges a reward-video ad network into the mediation framework's custom reward-video adapter.
 * loadCustomNetworkAd reads the app and unit ids from the server extras and hands off to
 * startLoad. startLoad posts to the main thread, initialises the SDK and requests an incentive ad.
 * onLoaded keeps the ad in incentiveAd, which isAdReady, show and destory all share, and wires its
 * playback events to the framework's impression callbacks. A load has to reach onLoaded before
 * show has anything to display.
 */
package com.evlavio.main.jj;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.syxj.open.AdManager;
import com.syxj.open.IncentiveAd;
import com.syxj.views.JjSdk;

import java.util.Map;

public class CustomAdRewardAdapter extends CustomRewardVideoAdapter {

    /**
     * Set only in onLoaded, and only after the ad passes isAdEnable; destory clears it. Null means
     * there is nothing to show.
     */
    private IncentiveAd incentiveAd;
    /**
     * Copied from the server extras in loadCustomNetworkAd and read later on the main thread by
     * startLoad; unitid is also the reported placement id and stays empty until a load supplies
     * it.
     */
    private String appId = "";
    private String unitid = "";
        
    /**
     * Releases the SDK ad before dropping the reference, so afterwards isAdReady returns false and
     * show does nothing.
     */
    @Override
    public void destory() {
        if (incentiveAd != null) {
            incentiveAd.destroy();
        }
        incentiveAd = null;
    }
    @Override
    public String getNetworkName() {
        return "jiaji";
    }
    @Override
    public String getNetworkPlacementId() {
        return unitid;
    }
    @Override
    public String getNetworkSDKVersion() {
        return "1.0.0";
    }

    @Override
    public boolean isAdReady() {
        // Readiness means only that onLoaded handed over an ad. Only an ad that passed isAdEnable
        // is kept.
        return incentiveAd != null;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras) {
        try {
            // Only the presence of each key is checked, so a key mapped to an empty string still
            // passes and its value goes to the SDK as is. A missing key ends the load with an
            // error callback and no SDK call.
            if (!serviceExtras.containsKey("app_id") || !serviceExtras.containsKey("unit_id")) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", "appid or unitid is empty!");
                }
                return;
            }

            // A value that is not a String throws ClassCastException here; the catch block below
            // only prints the trace and calls no listener.
            appId = (String) serviceExtras.get("app_id");
            unitid = (String) serviceExtras.get("unit_id");
            // Returns before any result arrives; the outcome reaches mLoadListener later, from the
            // SDK callbacks set up in startLoad.
            startLoad(context, serviceExtras, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show(final Activity activity) {
        // The null check runs when the Runnable executes, not when show is called. If destory runs
        // first, the show does nothing and no failure callback is sent.
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (incentiveAd != null) {
                    incentiveAd.showAd(activity);
                }
            }
        });
    }

    // region  内部实现
    private void startLoad(final Context context, Map<String, Object> serviceExtras, ATBiddingListener listener) {
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Init is called on every load, just before the request, with the appId stored by
                // the latest loadCustomNetworkAd.
                JjSdk.init(context, appId);
                Log.e("yk", "appId : "+appId+" , unitid : "+unitid);
                JjSdk.requestIncentiveAd(unitid, new AdManager.IncentiveAdListener() {
                    @Override
                    public void onError(int code, String s) {
                        Log.e("yk", "请求失败, code=" + code + ", msg=" + s);
                        if (mLoadListener != null) {
                            // The SDK's numeric code becomes the framework error code, sent with
                            // an empty message.
                            mLoadListener.onAdLoadError(code + "", "");
                        }
                    }

                    @Override
                    public void onLoaded(IncentiveAd ad) {
                        // The cache-loaded callback fires only after the ad is checked, stored and
                        // given its interaction listener. A null or disabled ad is a load error.
                        if (ad == null || !ad.isAdEnable()) {
                            if (mLoadListener != null) {
                                mLoadListener.onAdLoadError("", "ad is null or not enabled");
                            }
                            return;
                        }
                        incentiveAd = ad;

                        if(incentiveAd != null && incentiveAd.isAdEnable()){
                            // The listener is attached at load time rather than in show, so events
                            // from any later showAd reach mImpressionListener.
                            incentiveAd.setInteractionListener(new IncentiveAd.InteractionListener() {
                                @Override
                                public void onAdShow() {
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onRewardedVideoAdPlayStart();
                                    }
                                }

                                @Override
                                public void onAdClick() {
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onRewardedVideoAdPlayClicked();
                                    }
                                }

                                // A skip and a completion both map to play-end. Only onAdVerify
                                // grants the reward, so a skip gives no onReward unless the SDK
                                // also verifies.
                                @Override
                                public void onAdSkipped() {
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onRewardedVideoAdPlayEnd();
                                    }
                                }

                                @Override
                                public void onAdClose() {
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onRewardedVideoAdClosed();
                                    }
                                }

                                @Override
                                public void onAdComplete() {
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onRewardedVideoAdPlayEnd();
                                    }
                                }

                                @Override
                                public void onAdVerify() {
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onReward();
                                    }
                                }

                                // Playback errors are only logged; the impression listener
                                // receives no failure callback.
                                @Override
                                public void onAdError() {
                                    Log.e("Turbo-jj","播放出错");
                                }
                            });
                        }
                        if (mLoadListener != null) {
                            mLoadListener.onAdCacheLoaded();
                        }
                    }
                });
            }
        });
    }
    // endregion内部实现
}
