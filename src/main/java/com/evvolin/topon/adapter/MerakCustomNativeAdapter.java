/*
 * Loads one native ad from the ad network SDK for the mediation framework, either as a plain load
 * or as a client-side bidding request. Both entry points lead into requestAd, which reads the app
 * and placement ids from the server map, starts the SDK through MerakConst, then picks a template
 * or a self-rendered loader from the isExpressAd flag. The first ad returned is wrapped in
 * MerakNativeExpressAd or MerakNativeUnifiedAd. In bidding mode it goes to the bidding listener
 * with its price; otherwise it goes to mLoadListener. The context and placement id stored during
 * the request are read later by the framework's getter methods.
 */
package com.evvolin.topon.adapter;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.evvolin.ssp.open.AdError;
import com.evvolin.ssp.open.UBiXInitManger;
import com.evvolin.ssp.open.manager.UBiXAdManager;
import com.evvolin.ssp.open.nativee.NativeAd;
import com.evvolin.ssp.open.nativee.UBiXNativeAdListener;
import com.evvolin.ssp.open.nativee.UBiXNativeManager;
import com.evvolin.ssp.open.nativee.express.NativeExpressAd;
import com.evvolin.ssp.open.nativee.express.UBiXNativeExpressAdListener;
import com.evvolin.ssp.open.nativee.express.UBiXNativeExpressManager;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MerakCustomNativeAdapter extends CustomNativeAdapter {

    /**
     * Application context saved by the latest request; getNetworkSDKVersion returns "unknown"
     * until a request has set it.
     */
    private Context context;
    /**
     * Both ids start empty and are overwritten from the server map on each request, so
     * getNetworkPlacementId reports the most recent placement.
     */
    private String appId = "";
    private String posId = "";

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> map, Map<String, Object> map1) {
        // Waterfall load with no bidding listener, so every outcome is routed to mLoadListener.
        requestAd(context,map,map1,false,null);
    }

    @Override
    public boolean startBiddingRequest(final Context context, Map<String, Object> map, Map<String, Object> map1, final ATBiddingListener biddingListener) {
        // Returns true at once; the bid result arrives later through biddingListener from the SDK
        // callbacks.
        requestAd(context,map,map1,true,biddingListener);
        return true;
    }

    /**
     * isBidding decides which listener each outcome reaches: biddingListener when true,
     * mLoadListener when false.
     */
    private void requestAd(final Context context, Map<String, Object> map, Map<String, Object> map1, final boolean isBidding, final ATBiddingListener biddingListener){
        // A null context is always reported through mLoadListener, in bidding mode too, and the
        // method stops before any SDK call.
        if(context==null){
            if(mLoadListener!=null){
                mLoadListener.onAdLoadError("activity is null","activity is null");
            }
            return;
        }
        // Only the application context is kept, so the field never holds an Activity. The SDK load
        // calls below still receive the caller's context.
        this.context = context.getApplicationContext();
        appId = (String) map.get("app_id");
        posId = (String) map.get("unit_id");
        // Concatenating with "" turns either a number or a string into text before parsing. For
        // example, Integer 1 becomes "1", which gives a template ad, and "0" gives a self-rendered
        // ad.
        String isExpressAd = map.get("isExpressAd")+"";
        int tmp = Integer.parseInt(isExpressAd);
        boolean isExpress = false;
        if(tmp==1){
            isExpress = true;
        }else{
            isExpress = false;
        }
        // The SDK is initialised with the app id before a loader is created, on every request.
        MerakConst.getInstance(context.getApplicationContext()).initSDK(appId);
        if(isExpress){
            // Template branch: the ad supplies its own rendered view.
            UBiXNativeExpressManager mNativeAdManager = UBiXAdManager.createNativeExpressAd();
            // The anonymous listener captures context, isBidding and biddingListener, so every
            // callback follows the mode that was chosen for this request.
            mNativeAdManager.loadNativeExpressAd(context, posId, new UBiXNativeExpressAdListener() {
                @Override
                public void onAdLoadFailed(AdError errorInfo) {
                    Log.i(getClass().getName(),"onAdLoadFailed "+errorInfo.getErrorMessage());
                    if(isBidding){
                        if(biddingListener!=null){
                            // A failed bid is reported with the SDK message and no ad to cache.
                            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(errorInfo.getErrorMessage()),null);
                        }
                    }else{
                        if(mLoadListener!=null){
                            // The numeric error code becomes a string for the framework, for
                            // example 40001 becomes "40001".
                            mLoadListener.onAdLoadError(""+errorInfo.getErrorCode(),errorInfo.getErrorMessage());
                        }
                    }
                }

                @Override
                public void onAdLoadSucceed(List<NativeExpressAd> nativeAdList) {
                    Log.i(getClass().getName(),"onAdLoadSuccess");
                    // Only the first ad in the returned list is wrapped and passed on.
                    MerakNativeExpressAd unifiedGDTExpressAd = new MerakNativeExpressAd(context,nativeAdList.get(0));
                    if(isBidding){
                        double price = 0;
                        // The price is read from that same first ad and is reported in RMB cents.
                        price = nativeAdList.get(0).getPrice();
                        ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.RMB_CENT;
                        // A fresh random token is generated for each successful bid.
                        String token = UUID.randomUUID().toString();
                        if(biddingListener!=null){
                            // The wrapped ad goes along with the bid so that the framework caches
                            // it together with the price.
                            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price,token,null,currency),unifiedGDTExpressAd);
                        }
                    }else{
                        if(mLoadListener!=null){
                            mLoadListener.onAdCacheLoaded(unifiedGDTExpressAd);
                        }
                    }
                }
            });
            // loadAd runs after the listener has been attached, so the callbacks above receive
            // this request's result.
            if(null != mNativeAdManager){
                mNativeAdManager.loadAd();
            }
        }else{
            // Self-rendered branch. Its callbacks match the template branch, but the ad is wrapped
            // in MerakNativeUnifiedAd.
            UBiXNativeManager mNativeAdManager = UBiXAdManager.createNativeAd();
            mNativeAdManager.loadNativeAd(context, posId, new UBiXNativeAdListener() {
                @Override
                public void onAdLoadSucceed(List<NativeAd> nativeAdList) {
                    Log.i(getClass().getName(),"onAdLoadSuccess");
                    MerakNativeUnifiedAd unifiedGDTExpressAd = new MerakNativeUnifiedAd(context,nativeAdList.get(0));
                    if(isBidding){
                        double price = 0;
                        price = nativeAdList.get(0).getPrice();
                        ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.RMB_CENT;
                        String token = UUID.randomUUID().toString();
                        if(biddingListener!=null){
                            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price,token,null,currency),unifiedGDTExpressAd);
                        }
                    }else{
                        if(mLoadListener!=null){
                            mLoadListener.onAdCacheLoaded(unifiedGDTExpressAd);
                        }
                    }
                }

                @Override
                public void onAdLoadFailed(AdError errorInfo) {
                    Log.i(getClass().getName(),"onAdLoadFailed "+errorInfo.getErrorMessage());
                    if(isBidding){
                        if(biddingListener!=null){
                            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(errorInfo.getErrorMessage()),null);
                        }
                    }else{
                        if(mLoadListener!=null){
                            mLoadListener.onAdLoadError(""+errorInfo.getErrorCode(),errorInfo.getErrorMessage());
                        }
                    }
                }
            });
            if(null != mNativeAdManager){
                mNativeAdManager.loadAd();
            }
        }
    }

    @Override
    public void destory() {

    }

    @Override
    public String getNetworkPlacementId() {
        // Returns the unit_id from the latest request, or "" if no request has run.
        return posId;
    }

    @Override
    public String getNetworkName() {
        return "UBiX";
    }

    @Override
    public String getNetworkSDKVersion() {
        // The version can be read only after a request has stored the application context.
        if(context!=null){
            return UBiXInitManger.getInstance(context).getSdkVersion();
        }
        return "unknown";
    }
}
