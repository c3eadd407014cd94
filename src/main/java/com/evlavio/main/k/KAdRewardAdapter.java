/*
 * Bridges a rewarded-video ad network into the mediation framework. loadCustomNetworkAd checks for
 * the app and unit ids and initialises the SDK through the KCommon singleton; on success,
 * startLoad requests a rewarded video for slotId. The first returned ad is stored in rewardVideoAd
 * and isReady is set. The result goes to the bidding listener with the ad's eCPM when
 * startBiddingRequest began the load, and to the load listener otherwise. show wires playback and
 * reward events to the impression callbacks before playing, and destory drops the stored ad.
 */
package com.evlavio.main.k;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;

public class KAdRewardAdapter extends CustomRewardVideoAdapter {
    private String appId = "";
    private String slotId = "";

    /**
     * The first ad of the last successful load; show uses it and destory sets it to null.
     */
    private KsRewardVideoAd rewardVideoAd;

    /**
     * Reset at the start of each load with both ids present and set on a non-empty ad list.
     * destory clears only rewardVideoAd, not this flag.
     */
    private boolean isReady;
    /**
     * Turned on by startBiddingRequest and never turned off, so every later load on the same
     * instance reports through mBiddingListener.
     */
    private boolean isC2SBidding = false;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, final Map<String, Object> localExtras) {
        // Only key presence is checked. The values are cast to String, and slotId has to be a
        // decimal number for startLoad.
        if (serverExtras.containsKey("app_id") && serverExtras.containsKey("unit_id")) {
            appId = (String) serverExtras.get("app_id");
            slotId = (String) serverExtras.get("unit_id");
            isReady = false;

            // The request runs only after init succeeds; an init failure goes straight to
            // notifyATLoadFail and no ad is requested.
            KCommon.getInstance().initSDK(context.getApplicationContext(), serverExtras, new KCommon.KInitCallback() {
                @Override
                public void onSuccess() {
                    Log.e("KAdRewardAdapter", "onStartSuccess");
                    startLoad();
                }

                @Override
                public void onFail(String msg) {
                    Log.e("KAdRewardAdapter", "onStartFailed:" + msg.toString());
                    notifyATLoadFail("", msg);
                }
            });

        } else {
            //appId or unitId is empty
            notifyATLoadFail(String.valueOf(65331), "应用id或广告位id为空，请检查聚合后台下发配置!");
        }
    }

    @Override
    public boolean isAdReady() {
        return isReady;
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkName() {
        return KCommon.getInstance().getKNetworkName();
    }

    @Override
    public void show(Activity activity) {
        // With no stored ad, for example after destory, the failure goes through notifyATLoadFail
        // and nothing is shown.
        if (rewardVideoAd == null) {
            notifyATLoadFail("", "暂无可用激励广告，请等待缓存加载或者重新刷新");
            return;
        }
        // The interaction listener is attached on every show, just before showRewardVideoAd, so
        // this play's events reach mImpressionListener.
        rewardVideoAd.setRewardAdInteractionListener(
                new KsRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClicked()
                    {
                        if(mImpressionListener !=null){
                            mImpressionListener.onRewardedVideoAdPlayClicked();
                        }
                    }

                    // The close is reported from page dismissal; no other callback here sends
                    // onRewardedVideoAdClosed.
                    @Override
                    public void onPageDismiss()
                    {
                        if(mImpressionListener !=null){
                            mImpressionListener.onRewardedVideoAdClosed();
                        }
                    }

                    @Override
                    public void onVideoPlayError(int what, int extra)
                    {
                        if(mImpressionListener !=null){
                            // The SDK's what code becomes the error code; the extra value is
                            // dropped.
                            mImpressionListener.onRewardedVideoAdPlayFailed(String.valueOf(what),"激励视频广告播放出错");
                        }
                    }

                    @Override
                    public void onVideoPlayEnd()
                    {
                        if(mImpressionListener !=null){
                            mImpressionListener.onRewardedVideoAdPlayEnd();
                        }
                    }

                    @Override
                    public void onVideoPlayStart()
                    {
                        if(mImpressionListener !=null){
                            mImpressionListener.onRewardedVideoAdPlayStart();
                        }
                    }

                    // A skip to the end is reported as play-end, like onVideoPlayEnd, so the
                    // framework sees the end but no reward unless onRewardVerify also fires.
                    @Override
                    public void onVideoSkipToEnd(long playDuration) {
                        if(mImpressionListener !=null){
                            mImpressionListener.onRewardedVideoAdPlayEnd();
                        }
                    }

                    @Override
                    public void onRewardVerify()
                    {
                        if(mImpressionListener !=null){
                            mImpressionListener.onReward();
                        }
                    }

                    @Override
                    public void onExtraRewardVerify(int rewardType) {

                    }

                    @Override
                    public void onRewardStepVerify(int taskType, int currentTaskStatus) {

                    }

                    @Override
                    public void onRewardVerify(Map<String, Object> result) {

                    }
                });

        KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().build();
        rewardVideoAd.showRewardVideoAd(activity, playConfig);
    }

    @Override
    public String getNetworkSDKVersion() {
        return KCommon.getInstance().getKSdkVersion();
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener bidListener) {
        // Marks the load as client-side bidding, then runs the normal load path. Returning true
        // means the bid has started; its price is delivered later from onRewardVideoAdLoad.
        isC2SBidding = true;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    @Override
    public void destory() {
        // Drops the stored ad so that a later show reports a failure instead of playing it.
        rewardVideoAd = null;
    }

    public void startLoad(){
        // Long.parseLong needs slotId to be a decimal long; an empty or non-numeric id throws
        // NumberFormatException before the request.
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(slotId));
        KsAdSDK.getLoadManager().loadRewardVideoAd(builder.build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                notifyATLoadFail(String.valueOf(i),s);
            }



            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> adList) {
                // A null or empty list is treated as a load failure. Otherwise only the first ad
                // is used.
                if (adList == null || adList.isEmpty()) {
                    notifyATLoadFail("", "无广告返回");
                    return;
                }

                isReady = true;
                rewardVideoAd = adList.get(0);

                if (isC2SBidding) {
                    if (mBiddingListener != null) {
                        if (rewardVideoAd != null) {
                            double ecpm = rewardVideoAd.getECPM();
                            // The price is sent in RMB cents, with the current millisecond time as
                            // the result's identifier string.
                            mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(
                                    ecpm,
                                    System.currentTimeMillis() + "",
                                    null,
                                    ATAdConst.CURRENCY.RMB_CENT), null);
                        } else {
                            // Reached only when the first list element is null.
                            notifyATLoadFail("", "KAd: RewardVideoAd had been destroy.");
                        }
                    }
                } else {
                    // Without bidding, a successful load is reported only through onAdCacheLoaded,
                    // and only if mLoadListener is set.
                    if (mLoadListener != null) {
                        mLoadListener.onAdCacheLoaded();
                    }
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

            }
        });
    }
}
