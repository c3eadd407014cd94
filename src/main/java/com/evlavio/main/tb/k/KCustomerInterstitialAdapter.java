/*
 * Adapts a KsAdSDK interstitial ad to WMCustomInterstitialAdapter. loadAd reads placementId and
 * the appId inside the custom_info JSON, then has KCommon initialize the SDK. On init success,
 * startLoadAd requests the ad, keeps the first one returned and, under client bidding, reports its
 * eCPM before reporting load success. showAd attaches the event listener and shows that stored ad,
 * so it depends on an earlier successful load.
 */
package com.evlavio.main.tb.k;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.evlavio.main.TurboLog;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomInterstitialAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class KCustomerInterstitialAdapter extends WMCustomInterstitialAdapter {

    /**
     * Set to false at the start of each load and to true once a non-empty ad list arrives; isReady
     * returns it.
     */
    private boolean isReady;
    private KsInterstitialAd interstitialAd;


    /**
     * Both ids are kept in fields so that the asynchronous init callback and startLoadAd can read
     * them after loadAd returns.
     */
    private String mAppId;
    private String mUnitId;

    @Override
    public void destroyAd() {
        interstitialAd = null;
    }

    @Override
    public boolean isReady() {
        return isReady;
    }

    @Override
    public void loadAd(Activity activity, Map<String, Object> localExtras, Map<String, Object> serverExtras) {
        try {
            // placementId must be a decimal string; startLoadAd parses it as a long and a
            // non-numeric value makes the load fail.
            mUnitId = (String) serverExtras.get("placementId");
            // custom_info is a JSON string such as {"appId":"123"}. A missing or malformed value
            // throws and is reported by the catch below with the PARAMS code.
            String custom_info = (String) serverExtras.get("custom_info");
            JSONObject customInfoObj= new JSONObject(custom_info);
            // getString throws when appId is missing, and the catch then reports a load failure.
            mAppId = customInfoObj.getString("appId");
            // Reset before validation, so a failed reload does not leave an earlier ready flag
            // set.
            isReady = false;
            TurboLog.i("k_intersitial_loadad:"+mAppId+"     -----------    "+ mUnitId);
            // Empty ids report a load failure.
            if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mUnitId)){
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
        if (interstitialAd == null){
            // A show without a stored ad is reported through the load-failure callback with the
            // LOAD code.
            callLoadFail(new WMAdapterError(KCommon.Common_ERROR_TYPE_LOAD, "load fail"));
            return;
        }
        interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                callVideoAdClick();
            }

            @Override
            public void onAdShow() {
                callVideoAdShow();
            }

            @Override
            public void onAdClosed() {
                callVideoAdClosed();
            }

            @Override
            public void onPageDismiss() {
                // Both onAdClosed and onPageDismiss forward a close report.
                callVideoAdClosed();
            }

            @Override
            public void onVideoPlayStart() {
            }

            @Override
            public void onVideoPlayEnd() {
                callVideoAdPlayComplete();
            }

            @Override
            public void onVideoPlayError(int i, int i1) {
                callVideoAdPlayError(new WMAdapterError(i,"插屏广告播放出错"));
            }

            @Override
            public void onSkippedAd() {
                callVideoAdSkipped();
            }
        });

        interstitialAd.showInterstitialAd(activity, new KsVideoPlayConfig.Builder().build());
    }

    public void startLoadAd() {
        try {
            KsScene.Builder builder = new KsScene.Builder(Long.parseLong(mUnitId));
            KsAdSDK.getLoadManager().loadInterstitialAd(builder.build(),new KsLoadManager.InterstitialAdListener() {

            @Override
            public void onError(int code, String msg) {
                callLoadFail(new WMAdapterError(code,msg));
            }

            @Override
            public void onRequestResult(int i) {

            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {
                if (adList == null || adList.isEmpty()) {
                    callLoadFail(new WMAdapterError(KCommon.Common_ERROR_TYPE_LOAD, "无广告返回"));
                    return;
                }
                isReady = true;
                interstitialAd = adList.get(0);

                // Bidding type 1 is client-side bidding. An eCPM of 1500 is sent as the price
                // "1500.0" in CNY, and an eCPM of zero or below is sent as "0".
                if (getBiddingType() == 1) {
                    // 客户端竞价
                    String price;
                    if(interstitialAd != null) {
                        double ecpm = interstitialAd.getECPM();
                        price = ecpm > 0 ? String.valueOf(ecpm) : "0";
                        callLoadBiddingSuccess(new BidPrice(price, BidPrice.CNY));
                    }else{
                        callLoadFail(new WMAdapterError(KCommon.Common_ERROR_TYPE_LOAD, "load fail"));
                    }
                }


                // Reached with or without bidding, so under bidding the framework gets the price
                // first and then the load success.
                callLoadSuccess();

            }
        });
        }catch (Throwable e){
            callLoadFail(new WMAdapterError(KCommon.Common_ERROR_TYPE_LOAD, String.valueOf(e.getMessage())));
        }
    }

}
