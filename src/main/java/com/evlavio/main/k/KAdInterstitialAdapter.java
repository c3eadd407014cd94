/*
 * Bridges an interstitial ad network into the mediation framework. loadCustomNetworkAd checks for
 * the app and unit ids and asks the shared KCommon singleton to initialise the SDK; on success,
 * startLoad requests an interstitial for slotId. The first returned ad is kept in interstitialAd
 * and isReady is set. Where the result goes depends on isC2SBidding: with it set, the eCPM goes to
 * the bidding listener; without it, the load listener is told the cache is loaded. show attaches
 * the listener that maps playback events to the impression callbacks, then displays the ad.
 */
package com.evlavio.main.k;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;

public class KAdInterstitialAdapter extends CustomInterstitialAdapter {
    private String appId = "";
    private String slotId = "";
    /**
     * Holds the first ad of the last successful load. Nothing here clears it, so show can be
     * called more than once with the same ad.
     */
    private KsInterstitialAd interstitialAd;

    /**
     * Reset to false at the start of each load with both ids present, and set to true only when a
     * non-empty ad list arrives. An init failure or a load error leaves it false.
     */
    private boolean isReady;
    /**
     * Set by startBiddingRequest and never reset. Once an instance has bid, every later load on it
     * reports through mBiddingListener instead of onAdCacheLoaded.
     */
    private boolean isC2SBidding;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, final Map<String, Object> localExtras) {
        // Only key presence is checked. Both values are cast to String, and slotId must hold a
        // decimal number because startLoad parses it as a long.
        if (serverExtras.containsKey("app_id") && serverExtras.containsKey("unit_id")) {
            appId = (String) serverExtras.get("app_id");
            slotId = (String) serverExtras.get("unit_id");
            isReady = false;

            // Uses the application context. The request starts only from onSuccess, so an init
            // failure becomes a load failure and no ad is requested.
            KCommon.getInstance().initSDK(context.getApplicationContext(), serverExtras, new KCommon.KInitCallback() {
                @Override
                public void onSuccess() {
                    Log.e("KAdInterstitialAdapter", "onStartSuccess");
                    startLoad();
                }

                @Override
                public void onFail(String msg) {
                    Log.e("KAdInterstitialAdapter", "onStartFailed:" + msg.toString());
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
        // With no loaded ad, the failure goes through notifyATLoadFail, not through the impression
        // listener.
        if (interstitialAd == null) {
            notifyATLoadFail("", "暂无可用插屏广告，请等待缓存加载或者重新刷新");
            return;
        }
        // The listener is set again on every show, before showInterstitialAd, so this display's
        // events reach mImpressListener.
        interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
            @Override
            public void onAdClicked()
            {
                if(mImpressListener !=null){
                    mImpressListener.onInterstitialAdClicked();
                }
            }

            @Override
            public void onAdShow()
            {
                if(mImpressListener != null){
                    mImpressListener.onInterstitialAdShow();
                }
            }

            // The close is reported only from onPageDismiss; this callback and onSkippedAd send
            // nothing.
            @Override
            public void onAdClosed()
            {

            }

            @Override
            public void onPageDismiss()
            {
                if(mImpressListener != null){
                    mImpressListener.onInterstitialAdClose();
                }
            }

            @Override
            public void onVideoPlayError(int what, int extra)
            {
                if(mImpressListener != null){
                    // The SDK's what code becomes the error code; the extra value is dropped.
                    mImpressListener.onInterstitialAdVideoError(String.valueOf(what),"插屏广告播放出错");
                }
            }

            @Override
            public void onVideoPlayEnd()
            {
                if(mImpressListener != null){
                    mImpressListener.onInterstitialAdVideoEnd();
                }
            }

            @Override
            public void onVideoPlayStart()
            {
                if(mImpressListener != null){
                    mImpressListener.onInterstitialAdVideoStart();
                }
            }

            @Override
            public void onSkippedAd() {

            }
        });

        interstitialAd.showInterstitialAd(activity, new KsVideoPlayConfig.Builder().build());
    }

    @Override
    public String getNetworkSDKVersion() {
        return KCommon.getInstance().getKSdkVersion();
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener bidListener) {
        // Marks the load as client-side bidding before starting it. Returning true tells the
        // framework the bid is under way; the price arrives later through mBiddingListener from
        // startLoad.
        isC2SBidding = true;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    public void startLoad(){
        // slotId must parse as a long, so an empty or non-numeric id throws NumberFormatException
        // here before any request is made.
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(slotId));
        KsAdSDK.getLoadManager().loadInterstitialAd(builder.build(), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int i, String s) {
                notifyATLoadFail(String.valueOf(i),s);
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {
                // A null or empty list counts as a failure. Otherwise only the first ad is kept
                // and any others are ignored.
                if (adList == null || adList.isEmpty()) {
                    notifyATLoadFail("", "无广告返回");
                    return;
                }

                isReady = true;
                interstitialAd = adList.get(0);

                if (isC2SBidding) {
                    if (mBiddingListener != null) {
                        if (interstitialAd != null) {
                            // The eCPM is reported in RMB cents, and the current time in
                            // milliseconds, turned into a string, serves as the result's
                            // identifier.
                            double ecpm = interstitialAd.getECPM();
                            mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(
                                    ecpm,
                                    System.currentTimeMillis() + "",
                                    null,
                                    ATAdConst.CURRENCY.RMB_CENT), null);
                        } else {
                            // Reached only when the list's first element is null.
                            notifyATLoadFail("", "KAd: InterstitialAd had been destroy.");
                        }
                    }
                } else {
                    // In a normal load, success is signalled only here; if mLoadListener is null,
                    // nothing is sent.
                    if (mLoadListener != null) {
                        mLoadListener.onAdCacheLoaded();
                    }
            }
            }

            @Override
            public void onRequestResult(int i) {

            }


        });
    }
}
