/*
 * Adapts a KsAdSDK reward video ad to WMCustomRewardAdapter. loadAd reads placementId and the
 * appId inside the custom_info JSON, then has KCommon initialize the SDK. On init success,
 * startLoadAd requests the ad, keeps the first one returned and, under client bidding, reports its
 * eCPM before reporting load success. showAd attaches a listener that maps video events to
 * framework reports, then plays the stored ad.
 */
package com.evlavio.main.tb.k;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.evlavio.main.TurboLog;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomRewardAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class KCustomerRewordAdapter extends WMCustomRewardAdapter {

    /**
     * False from the start of each load until a non-empty ad list arrives; isReady returns it.
     */
    private boolean isReady;
    private KsRewardVideoAd rewardVideoAd;

    /**
     * Both ids are kept in fields so that the asynchronous init callback and startLoadAd can read
     * them after loadAd returns.
     */
    private String mAppId;
    private String mUnitId;

    @Override
    public void destroyAd() {
        rewardVideoAd = null;
    }

    @Override
    public boolean isReady() {
        return isReady;
    }

    @Override
    public void loadAd(Activity activity, Map<String, Object> localExtras, Map<String, Object> serverExtras) {
        try {
            mUnitId = (String) serverExtras.get("placementId");
            // custom_info is a JSON string such as {"appId":"123"}. A missing or malformed value
            // throws and is reported by the catch below with the PARAMS code.
            String custom_info = (String) serverExtras.get("custom_info");
            JSONObject customInfoObj = new JSONObject(custom_info);
            // A missing appId throws and the catch then reports a load failure.
            mAppId = customInfoObj.getString("appId");
            // Reset before validation, so a failed reload does not leave an earlier ready flag
            // set.
            isReady = false;
            TurboLog.i("k_reward_loadad:"+mAppId+"     -----------    "+ mUnitId);
            // Empty ids report a load failure.
            if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mUnitId)) {
                callLoadFail(new WMAdapterError(KCommon.Common_ERROR_TYPE_PARAMS, "appId or placementId is empty"));
                return;
            }
            // 开始初始化并拉取广告
            KCommon.getInstance().initSDK(activity, mAppId, new KCommon.KInitCallback() {
                @Override
                public void onSuccess() {
                    startLoadAd();
                }

                @Override
                public void onFail(String error) {
                    callLoadFail(new WMAdapterError(KCommon.Common_ERROR_TYPE_PARAMS, error));
                }
            });
        } catch (Throwable e) {
            callLoadFail(new WMAdapterError(KCommon.Common_ERROR_TYPE_PARAMS, String.valueOf(e.getMessage())));
        }
    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> localExtras, Map<String, Object> serverExtras) {
        if (rewardVideoAd == null) {
            // A show without a stored ad is reported through the load-failure callback with the
            // LOAD code, and nothing is played.
            callLoadFail(new WMAdapterError(KCommon.Common_ERROR_TYPE_LOAD, "load fail"));
            return;
        }
        rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                callVideoAdClick();
            }

            // Closing is reported only from onPageDismiss.
            @Override
            public void onPageDismiss() {
                callVideoAdClosed();
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                callVideoAdPlayError(new WMAdapterError(code,"激励视频广告播放出错"));
            }

            @Override
            public void onVideoPlayEnd() {
                callVideoAdPlayComplete();
            }

            // Reported as a skip; playDuration is not passed on.
            @Override
            public void onVideoSkipToEnd(long playDuration) {
                callVideoAdSkipped();
            }



            // Show is reported when playback starts, not from a separate show event.
            @Override
            public void onVideoPlayStart() {
                callVideoAdShow();
            }



            // Only this no-argument callback grants the reward. The Map variant and the extra and
            // step reward callbacks below do nothing.
            @Override
            public void onRewardVerify() {
                callVideoAdReward(true);
            }


            @Override
            public void onExtraRewardVerify(int rewardType) {

            }

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {

            }

            @Override
            public void onRewardVerify(Map<String, Object> data) {

            }
        });
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                .build();
        rewardVideoAd.showRewardVideoAd(activity, config);
    }

    public void startLoadAd() {
        try {
            // A non-numeric placementId throws NumberFormatException, which the catch below
            // reports with the LOAD code.
            KsScene.Builder builder = new KsScene.Builder(Long.parseLong(mUnitId));
            KsAdSDK.getLoadManager().loadRewardVideoAd(builder.build(), new KsLoadManager.RewardVideoAdListener() {
                @Override
                public void onError(int code, String msg) {
                    callLoadFail(new WMAdapterError(code, msg));
                }

                // Ignored; success is taken from onRewardVideoAdLoad and failure from onError.
                @Override
                public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> adList) {

                }

                @Override
                public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> adList) {

                    if (adList == null || adList.isEmpty()) {
                        callLoadFail(new WMAdapterError(KCommon.Common_ERROR_TYPE_LOAD, "无广告返回"));
                        return;
                    }
                    isReady = true;
                    rewardVideoAd = adList.get(0);
                    // Bidding type 1 is client-side bidding. An eCPM of 1500 is sent as "1500.0"
                    // in CNY, and an eCPM of zero or below is sent as "0".
                    if (getBiddingType() == 1) {
                        // 客户端竞价
                        String price;
                        if (rewardVideoAd != null) {
                            double ecpm = rewardVideoAd.getECPM();
                            price = ecpm > 0 ? String.valueOf(ecpm) : "0";
                            callLoadBiddingSuccess(new BidPrice(price, BidPrice.CNY));
                        } else {
                            callLoadFail(new WMAdapterError(KCommon.Common_ERROR_TYPE_LOAD, "load fail"));
                        }
                    }


                    // Reached in both the bidding and non-bidding paths, after any price report.
                    callLoadSuccess();
                }


            });
        }catch (Throwable e){
            callLoadFail(new WMAdapterError(KCommon.Common_ERROR_TYPE_LOAD, String.valueOf(e.getMessage())));
        }
    }

}
