/*
 * Loads a splash ad from the ad network SDK for the mediation framework, as a plain load or a
 * client-side bid, and later shows it in a container the framework supplies. requestAd stores the
 * ids, starts the SDK and keeps the loader in ubixSplash. isAdReady, show and the price lookup all
 * use that same loader. Load success or failure goes to the bidding listener or to mLoadListener.
 * Display events (show, click, close, skip) are sent to mImpressionListener.
 */
package com.evvolin.topon.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.evvolin.ssp.open.AdError;
import com.evvolin.ssp.open.UBiXInitManger;
import com.evvolin.ssp.open.manager.UBiXAdManager;
import com.evvolin.ssp.open.splash.UBiXSplashAdListener;
import com.evvolin.ssp.open.splash.UBiXSplashManager;

import java.util.Map;
import java.util.UUID;

public class MerakCustomSplashAdapter extends CustomSplashAdapter {

    /**
     * Loader from the latest request; it stays null until a request runs, so isAdReady returns
     * false and show does nothing.
     */
    private UBiXSplashManager ubixSplash;
    private String appId = "";
    private String posId = "";
    private Context context;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map1) {
        requestAd(context,map,map1,false,null);
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> map, Map<String, Object> map1, final ATBiddingListener biddingListener) {
        requestAd(context,map,map1,true,biddingListener);
        return true;
    }

    private void requestAd(Context context, Map<String, Object> map, Map<String, Object> map1, final boolean isBidding, final ATBiddingListener biddingListener){
        // A null context is reported through mLoadListener in both modes, and no loader is
        // created.
        if(context==null){
            if(mLoadListener!=null){
                mLoadListener.onAdLoadError("activity is null","activity is null");
            }
            return;
        }
        this.context = context.getApplicationContext();
        appId = (String) map.get("app_id");
        posId = (String) map.get("unit_id");
        // The SDK is initialised with the app id before the splash loader is created.
        MerakConst.getInstance(context.getApplicationContext()).initSDK(appId);
        ubixSplash = UBiXAdManager.createSpreadAd();
        ubixSplash.loadSplashAd(context, posId, new UBiXSplashAdListener() {
            @Override
            public void onAdLoadFailed(AdError adError) {
                Log.i(getClass().getName(),"onAdLoadFailed "+adError.getErrorMessage());
                if(isBidding){
                    if(biddingListener!=null){
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(adError.getErrorMessage()),null);
                    }
                }else{
                    if(mLoadListener!=null){
                        mLoadListener.onAdLoadError(""+adError.getErrorCode(),adError.getErrorMessage());
                    }
                }
            }

            @Override
            public void onAdLoadSucceed() {
                Log.i(getClass().getName(),"onAdLoadSuccess");
                if(isBidding){
                    double price = 0;
                    price = ubixSplash.getPrice();
                    ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.RMB_CENT;
                    String token = UUID.randomUUID().toString();
                    if(biddingListener!=null){
                        // No ad object goes with the bid, because showing is done through
                        // ubixSplash.
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price,token,null,currency),null);
                    }
                }else{
                    if(mLoadListener!=null){
                        mLoadListener.onAdCacheLoaded();
                    }
                }
            }

            @Override
            public void onAdExposed() {
                Log.i(getClass().getName(),"onAdExposed");
                if(mImpressionListener!=null){
                    mImpressionListener.onSplashAdShow();
                }
            }

            @Override
            public void onAdExposeFailed(AdError adError) {
                Log.i(getClass().getName(),"onAdExposeFailed"+adError.getErrorMessage());
            }

            @Override
            public void onAdClosed() {
                Log.i(getClass().getName(),"onAdClosed");
                if(mImpressionListener!=null){
                    mImpressionListener.onSplashAdDismiss();
                }
            }

            @Override
            public void onAdClicked() {
                Log.i(getClass().getName(),"onAdClicked");
                if(mImpressionListener!=null){
                    mImpressionListener.onSplashAdClicked();
                }
            }

            @Override
            public void onAdSkipped() {
                Log.i(getClass().getName(),"onAdSkipped");
                if(mImpressionListener!=null){
                    mImpressionListener.onSplashAdDismiss();
                }
            }
        });
        if(null != ubixSplash){
            ubixSplash.loadAd();
        }
    }

    @Override
    public void destory() {

    }

    @Override
    public String getNetworkPlacementId() {
        return posId;
    }

    @Override
    public String getNetworkName() {
        return "UBiX";
    }

    @Override
    public String getNetworkSDKVersion() {
        if(context!=null){
            return UBiXInitManger.getInstance(context).getSdkVersion();
        }
        return "unknown";
    }

    @Override
    public boolean isAdReady() {
        if(ubixSplash!=null){
            return ubixSplash.isValid();
        }
        return false;
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        if(null != ubixSplash){
            ubixSplash.showAd(container);
        }
    }
}
