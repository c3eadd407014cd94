/*
 * Adapts a JjSdk incentive ad to the WMCustomRewardAdapter contract. loadAd takes the unit id from
 * placementId, and startLoad requests the ad on a pool thread. onLoaded stores the ad and attaches
 * a listener that turns each ad event into the matching callVideo report, and only then calls
 * callLoadSuccess. isReady, showAd and destroyAd all work on the stored incentiveAd, so a show
 * before a successful load does nothing.
 */
package com.evlavio.main.tb.jj;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.syxj.open.AdManager;
import com.syxj.open.IncentiveAd;
import com.syxj.views.JjSdk;
import com.evlavio.main.yt.ThreadUtils;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomRewardAdapter;

import java.util.HashMap;
import java.util.Map;

public class CustomAdRewardAdapter extends WMCustomRewardAdapter {

    /**
     * Set from placementId on each load and read by the request in startLoad.
     */
    private String unitid = "";
    /**
     * Non-null only between a successful onLoaded and destroyAd. It is what isReady reports and
     * what showAd displays.
     */
    private IncentiveAd incentiveAd;

    @Override
    public void destroyAd() {
        if (incentiveAd != null) {
            incentiveAd.destroy();
        }
        // Cleared even when already null, so isReady returns false after any destroy.
        incentiveAd = null;
    }

    @Override
    public boolean isReady() {
        return incentiveAd != null;
    }

    @Override
    public void loadAd(Activity activity, Map<String, Object> localExtras, Map<String, Object> serverExtras) {
        try {
            // Only a missing key fails here, with code 11111. A key that is present but whose
            // value is null or empty is passed on to the request unchanged.
            if (!serverExtras.containsKey("placementId")) {
                callLoadFail(new WMAdapterError(11111, " unitid is empty!"));
                return;
            }
            unitid = (String) serverExtras.get("placementId");
            startLoad(activity, serverExtras);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void showAd(final Activity activity, HashMap<String, String> localExtras, Map<String, Object> serverExtras) {
        // The ad is shown from the Runnable given to ThreadUtils.runOnUIThreadByThreadPool. When
        // no ad is stored, the Runnable does nothing and no callback is sent.
        ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (incentiveAd != null) {
                    incentiveAd.showAd(activity);
                }
            }
        });
    }


    /**
     * 开始加载广告
     */
    private void startLoad(final Context context, final Map<String, Object> params) {
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                JjSdk.requestIncentiveAd(unitid, new AdManager.IncentiveAdListener() {
                    @Override
                    public void onError(int errorCode, String msg) {
                        Log.e("CustomAdRewardAdapter", "请求失败, code=" + errorCode+ ", msg=" + msg);
                        // The SDK's own error code and message are passed straight to the
                        // framework.
                        callLoadFail(new WMAdapterError(errorCode , msg));
                    }

                    @Override
                    public void onLoaded(IncentiveAd incentiveAd) {
                        // Success is reported only after the ad is checked, stored and given its
                        // interaction listener. A null or disabled ad is a load failure.
                        if (incentiveAd == null || !incentiveAd.isAdEnable()) {
                            callLoadFail(new WMAdapterError(11111, "ad is null or not enabled"));
                            return;
                        }
                        CustomAdRewardAdapter.this.incentiveAd = incentiveAd;
                        if (CustomAdRewardAdapter.this.incentiveAd != null && CustomAdRewardAdapter.this.incentiveAd.isAdEnable()) {
                            // Each listener method forwards one ad event. onAdVerify grants the
                            // reward with true, and onAdError reports code 11112, which is kept
                            // apart from the 11111 used for load failures.
                            CustomAdRewardAdapter.this.incentiveAd.setInteractionListener(new IncentiveAd.InteractionListener() {
                                @Override
                                public void onAdClick() {
                                    callVideoAdClick();
                                }

                                @Override
                                public void onAdClose() {
                                    callVideoAdClosed();
                                }

                                @Override
                                public void onAdComplete() {
                                    callVideoAdPlayComplete();
                                }

                                @Override
                                public void onAdError() {
                                    Log.e("Turbo-jj", "播放出错");
                                    callVideoAdPlayError(new WMAdapterError(11112 , "播放出错"));//自定义的一般都是错误码11111-11112
                                }

                                @Override
                                public void onAdShow() {
                                    callVideoAdShow();
                                }

                                @Override
                                public void onAdSkipped() {
                                    callVideoAdSkipped();
                                }

                                @Override
                                public void onAdVerify() {
                                    callVideoAdReward(true);
                                }
                            });
                        }
                        callLoadSuccess();
                    }
                });

            }
        });
    }

}
