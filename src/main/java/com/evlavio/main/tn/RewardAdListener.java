/*
 * Wraps the reward-video SDK listener so each callback does its own reporting or bookkeeping first
 * and then calls an empty onReward… hook that subclasses override, always tagged with
 * Global.rewordPlacementId. Load, show and reward events are posted to backend URLs from
 * DeviceUtils. Each play start raises a cached play counter and fetches interstitial settings into
 * the static RewardInterstitialParams fields on a background thread. On close, the counter and
 * those fields decide whether an interstitial follows. Because the fetch is asynchronous, the
 * close check uses whatever settings have been stored by then, which may still be the defaults or
 * an earlier play's values.
 */
package com.evlavio.main.tn;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATDeviceUtils;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.evlavio.main.BaseFunction;
import com.evlavio.main.CacheUtil;
import com.evlavio.main.DeviceUtils;
import com.evlavio.main.Global;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

public class RewardAdListener implements ATRewardVideoListener {
    //Called when video ad is loaded successfully
    @Override
    public void onRewardedVideoAdLoaded() {
        // The load is reported to the backend before the subclass hook runs.
        initRequest(Global.rewordPlacementId);
        onRewardAdLoadSuccess(Global.rewordPlacementId);
    }

    //Called when an error occurs in video ad caching
    @Override
    public void onRewardedVideoAdFailed(AdError adError){
        MKError error = new MKError(adError);
        // Errors are collected with the user id and custom data held in MKRewardAd before the hook
        // sees them.
        Functions.collectRewardError(error,Global.rewordPlacementId,"onRewardAdLoadError",MKRewardAd.userId,MKRewardAd.customData);
        onRewardAdLoadError(error,Global.rewordPlacementId);
    }

    //Called back when video ad starts playing
    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
        // Order matters: the show is reported, then the counter is raised and the settings fetch
        // starts, and only then does the hook run.
        initShow(Global.rewordPlacementId);
        initParams();
        onRewardAdPlayStart(new MKAdInfo(adInfo,Global.rewordPlacementId));
    }

    //Called back when video ad ends playing
    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
        onRewardAdPlayEnd(new MKAdInfo(adInfo,Global.rewordPlacementId));
    }

    //Called back if a video ad error occurs
    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
        MKError error = new MKError(adError);
        Functions.collectRewardError(error,Global.rewordPlacementId,"onRewardAdPlayError",MKRewardAd.userId,MKRewardAd.customData);
        onRewardAdPlayError(error,Global.rewordPlacementId);
    }

    //Called when a video ad is clicked
    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
        onRewardAdClicked(new MKAdInfo(adInfo,Global.rewordPlacementId));
    }

    //Called back when video ad is closed
    @Override
    public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
        // The interstitial check runs before the closed hook, and the counter already includes
        // this play because it was raised at play start.
        showInterstitialIfDue();
        onRewardAdClosed(new MKAdInfo(adInfo,Global.rewordPlacementId));
    }

    //Called back when the user got rewarded in video ad
    @Override
    public void onReward(ATAdInfo adInfo) {
        // The SDK's local-extra map is changed in place. Cached user id and user data are added,
        // falling back to "0" when not cached, along with the OAID and the network firm id, and
        // then the map is posted to the reward URL with the placement id appended.
        Map<String, Object> reward = adInfo.getLocalExtra();
        reward.put("user_id",CacheUtil.getString("userId","0"));
        reward.put("user_custom_data",CacheUtil.getString("userData","0"));
        reward.put("device_id", ATDeviceUtils.getOaid());
        reward.put("network_id", adInfo.getNetworkFirmId());
        String url = DeviceUtils.sendRewardV2()+Global.rewordPlacementId;
        BaseFunction.post(url,reward);
        onRewardSuccess(new MKAdInfo(adInfo,Global.rewordPlacementId));
    }

    /**
     * Shows an interstitial on every gap-th rewarded play. With gap 3, counter 6 gives 6%3=0, so
     * it shows, while counter 7 gives 1 and it skips. When gap is 0, remainder is forced to 2, so
     * nothing shows and there is no division by zero. Way 1 loads a fresh ad and way 2 uses the
     * auto-loaded one. Any other way value does nothing, and so does an init value other than 1.
     */
    private void showInterstitialIfDue(){
        if (RewardInterstitialParams.init==1) {
            Integer rewardTimes = CacheUtil.getInt(RewardInterstitialParams.rewardTimes,0);
            Integer remainder;
            if (RewardInterstitialParams.gap!=0){
                remainder = rewardTimes%RewardInterstitialParams.gap;
            } else {
                remainder = 2;
            }
            if (RewardInterstitialParams.way == 1 && remainder==0) {
                loadManualCp();
            }
            if (RewardInterstitialParams.way == 2 && remainder==0) {
                loadLazyCp();
            }
        }
    }
    private void initParams(){
        // The counter is saved before the network call, so it advances even when the fetch fails.
        Integer rewardTimes = CacheUtil.getInt(RewardInterstitialParams.rewardTimes,0)+1;
        CacheUtil.putInt(RewardInterstitialParams.rewardTimes,rewardTimes);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The fields are only overwritten on HTTP 200 with a parseable "data" object. Any
                // exception is swallowed and leaves the previous values in place.
                try {
                    URL url = new URL(DeviceUtils.getRewardInterstitial() + Global.rewordPlacementId);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setConnectTimeout(3000);
                    urlConnection.connect();

                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream in = urlConnection.getInputStream();
                        String result = BaseFunction.getStringByInputStream(in);
                        JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
                        RewardInterstitialParams.init = jsonObject.getInt("init");
                        RewardInterstitialParams.way = jsonObject.getInt("way");
                        RewardInterstitialParams.pid = jsonObject.getString("pid");
                        // "gap" is optional, and when it is absent the previous or default gap is
                        // kept.
                        if (jsonObject.has("gap")) {
                            RewardInterstitialParams.gap = jsonObject.getInt("gap");
                        }
                        // Runs after the fields are stored, so registration sees the new pid and
                        // way.
                        initPid();
                    }
                } catch (Exception e) {}
            }
        }).start();
    }
    /**
     * Only way 2 shows through the auto-load API, so only then is the pid registered for
     * preloading.
     */
    private void initPid() {
        if (RewardInterstitialParams.init==1&&RewardInterstitialParams.way == 2) {
            ATInterstitialAutoAd.addPlacementId(RewardInterstitialParams.pid);
        }
    }
    /**
     * The body is the bare placement id, posted to the request-report URL.
     */
    private void initRequest(String pid){
        String url = DeviceUtils.getRewardRequest();
        BaseFunction.post(url,pid);
    }
    private void initShow(String pid){
        String url = DeviceUtils.getRewardShow();
        BaseFunction.post(url,pid);
    }
    /**
     * This and the following on… methods are intentionally empty extension points that the SDK
     * callbacks above call.
     */
    public void onRewardAdClicked(MKAdInfo adInfo){

    }
    public void onRewardAdClosed(MKAdInfo adInfo){

    };
    public void onRewardAdLoadError(MKError error,String pid){

    };
    public void onRewardAdLoadSuccess(String pid){

    };
    public void onRewardAdPlayEnd(MKAdInfo adInfo){

    };
    public void onRewardAdPlayError(MKError error,String pid){

    };
    public void onRewardAdPlayStart(MKAdInfo adInfo){

    }
    public void onRewardSuccess(MKAdInfo adInfo){

    }

    /**
     * If the auto-loaded ad is not ready yet, this play's interstitial is simply skipped and
     * nothing is retried.
     */
    public void loadLazyCp() {
        boolean isReady = ATInterstitialAutoAd.isAdReady(RewardInterstitialParams.pid);
        if (isReady) {
            ATInterstitialAutoAd.show(Global.rewardInterstitialActivity, RewardInterstitialParams.pid, "", null);
        }
    }

    /**
     * Each call builds and loads a new interstitial and shows it from its load callback on
     * Global.rewardInterstitialActivity. Load and show failures are ignored.
     */
    public void loadManualCp() {
        ATInterstitial interstitial = new ATInterstitial(Global.rewardInterstitialActivity, RewardInterstitialParams.pid);
        interstitial.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                interstitial.show(Global.rewardInterstitialActivity);
            }
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }
            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
            }
            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
            }
            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
            }
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }
            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }
            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }
        });
        interstitial.load();
    }
}
