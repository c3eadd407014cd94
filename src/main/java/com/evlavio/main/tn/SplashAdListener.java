/*
 * Wraps the splash SDK listener so each callback reports to the backend and then calls an empty
 * onSplash… hook that subclasses override, tagged with Global.splashPlacementId. When a splash is
 * shown, it sets SplashInterstitialParams.splashMark, raises the cached splashTimes counter, and
 * fetches splash-interstitial settings into SplashInterstitialParams on a background thread.
 * SplashInterstitialParams.loadIn reads those settings. Load failures go through
 * Functions.collectError, but timeouts only reach the hook.
 */
package com.evlavio.main.tn;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.evlavio.main.BaseFunction;
import com.evlavio.main.CacheUtil;
import com.evlavio.main.DeviceUtils;
import com.evlavio.main.Global;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class SplashAdListener implements ATSplashExListener {
    @Override
    public void onAdLoaded(boolean b) {
        String pid = Global.splashPlacementId;
        initSplashRequest(pid);
        // The load is reported before the subclass hook runs.
        onSplashAdLoad(pid);
    }
    public void onSplashAdLoad(String pid){

    }
    @Override
    public void onNoAdError(AdError adError) {
        String pid = Global.splashPlacementId;
        MKError error = new MKError(adError);
        // Errors are collected with a trailing argument of 1 before the hook sees them.
        Functions.collectError(error,pid,"onSplashAdError",1);
        onSplashAdError(error,pid);
    }
    public void onSplashAdError(MKError error, String pid) {

    }

    @Override
    public void onAdLoadTimeout() {
        try {
            String pid = Global.splashPlacementId;
            // The timeout error is built locally with code "100007" and is not passed to
            // collectError. Any Throwable is swallowed so nothing reaches the SDK.
            MKAdError splashError = new MKAdError("100007","广告加载超时","","");
            onSplashAdError(new MKError(splashError),pid);
        } catch (Throwable e) {}
    }
    @Override
    public void onAdShow(ATAdInfo adInfo) {
        String pid = Global.splashPlacementId;
        initSplashShow(pid);
        initParams();
        onSplashAdShow(new MKAdInfo(adInfo,pid));
    }
    public void onSplashAdShow(MKAdInfo adInfo){

    }
    @Override
    public void onAdClick(ATAdInfo adInfo) {

    }
    @Override
    public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
        // Wraps the dismiss type and the splash eye ad from the extra info so the hook receives
        // them together.
        MKSplashEyeAd splashEyeAd = new MKSplashEyeAd(atSplashAdExtraInfo.getDismissType(),atSplashAdExtraInfo.getAtSplashEyeAd());
        onSplashAdDismiss(new MKAdInfo(adInfo,Global.splashPlacementId),splashEyeAd);
    }
    public void onSplashAdDismiss(MKAdInfo adInfo,MKSplashEyeAd splashEyeAd){

    }

    @Override
    public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

    };
    @Override
    public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

    };
    private void initParams(){

        // The counter and splashMark are updated before the fetch, so they change even when the
        // fetch fails.
        Integer splashTimes = CacheUtil.getInt(SplashInterstitialParams.splashTimes,0)+1;
        SplashInterstitialParams.splashMark = true;
        CacheUtil.putInt(SplashInterstitialParams.splashTimes,splashTimes);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(DeviceUtils.getSplashInterstitial() + Global.splashPlacementId);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setConnectTimeout(3000);
                    urlConnection.connect();
                    // The settings are only stored on HTTP 200 with a parseable "data" object, and
                    // exceptions keep the old values. "activity" fills activityName, and "gap" is
                    // optional.
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream in = urlConnection.getInputStream();
                        String result = BaseFunction.getStringByInputStream(in);
                        JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
                        SplashInterstitialParams.init = jsonObject.getInt("init");
                        SplashInterstitialParams.pid = jsonObject.getString("pid");
                        SplashInterstitialParams.activityName = jsonObject.getString("activity");
                        if (jsonObject.has("gap")) {
                            SplashInterstitialParams.gap = jsonObject.getInt("gap");
                        }
                    }
                } catch (Exception e) {}
            }
        }).start();
    }
    private void initSplashRequest(String pid){
        String url = DeviceUtils.getSplashRequest();
        // The body is the bare placement id.
        BaseFunction.post(url,pid);
    }
    private void initSplashShow(String pid){
        String url = DeviceUtils.getSplashShow();
        BaseFunction.post(url,pid);
    }
}
