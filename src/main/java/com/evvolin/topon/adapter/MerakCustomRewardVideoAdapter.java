/*
 * Loads and plays a rewarded video from the ad network SDK for the mediation framework, through a
 * plain load or a client-side bid. requestAd stores the ids, starts the SDK, creates a manager and
 * attaches one listener. That listener reports readiness on onVideoCached and converts SDK
 * playback events into framework impression callbacks. The rewardVideoManager field links the
 * steps: the load listener reads the price from it, and isAdReady, show and destory all act on the
 * same instance. A request must therefore come before show, because until then the field is null
 * and isAdReady returns false.
 */
package com.evvolin.topon.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.evvolin.ssp.open.AdError;
import com.evvolin.ssp.open.UBiXInitManger;
import com.evvolin.ssp.open.manager.UBiXAdManager;
import com.evvolin.ssp.open.video.UBiXRewardVideoAdListener;
import com.evvolin.ssp.open.video.UBiXRewardVideoManager;

import java.util.Map;
import java.util.UUID;

public class MerakCustomRewardVideoAdapter extends CustomRewardVideoAdapter {

    private String appId = "";
    private String posId = "";
    /**
     * Replaced by each request. The price, readiness, showing and release all refer to the latest
     * one.
     */
    private UBiXRewardVideoManager rewardVideoManager;
    private Context context;
    /**
     * Ensures play start is reported once, whether exposure or video start arrives first. Nothing
     * shown resets it, so it stays true after the first playback.
     */
    private boolean hasStarted = false;

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> map, Map<String, Object> map1) {
        requestAd(context,map,map1,false,null);
    }

    @Override
    public boolean startBiddingRequest(final Context context, Map<String, Object> map, Map<String, Object> map1, final ATBiddingListener biddingListener) {
        requestAd(context,map,map1,true,biddingListener);
        return true;
    }

    /**
     * isBidding selects biddingListener or mLoadListener for the load outcome; playback events
     * always go to mImpressionListener.
     */
    private void requestAd(final Context context, Map<String, Object> map, Map<String, Object> map1, final boolean isBidding, final ATBiddingListener biddingListener){
        // A null context is reported through mLoadListener in both modes, and no manager is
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
        // The SDK is initialised with the app id before the manager is created.
        MerakConst.getInstance(context.getApplicationContext()).initSDK(appId);
        // The manager is assigned to the field before loading starts, so onVideoCached can read
        // its price.
        rewardVideoManager = UBiXAdManager.createRewardVideoAd();
        rewardVideoManager.loadRewardVideoAd(context, posId, new UBiXRewardVideoAdListener() {
            @Override
            public void onError(AdError adError) {
                Log.i(getClass().getName(),"onAdLoadFailed "+adError.getErrorMessage());
                if(isBidding){
                    if(biddingListener!=null){
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(adError.getErrorMessage()),null);
                    }
                }else{
                    if(mLoadListener!=null){
                        // The error code is turned into text by concatenation before it reaches
                        // the framework.
                        mLoadListener.onAdLoadError(""+adError.getErrorCode(),adError.getErrorMessage());
                    }
                }
            }

            @Override
            public void onAdLoadSucceed() {
                Log.i(getClass().getName(),"onAdLoadSuccess");
            }

            @Override
            public void onAdExposed() {
                Log.i(getClass().getName(),"onAdExposed");
                // Whichever of exposure or video start fires first sends the single play-start
                // notice; the later one finds hasStarted true and only logs.
                if(mImpressionListener!=null && !hasStarted){
                    hasStarted = true;
                    mImpressionListener.onRewardedVideoAdPlayStart();
                }
            }

            @Override
            public void onAdClosed() {
                Log.i(getClass().getName(),"onAdClosed");
                if(mImpressionListener!=null){
                    mImpressionListener.onRewardedVideoAdClosed();
                }
            }

            @Override
            public void onVideoPlayStarted() {
                Log.i(getClass().getName(),"onVideoPlayStarted");
                if(mImpressionListener!=null && !hasStarted){
                    hasStarted = true;
                    mImpressionListener.onRewardedVideoAdPlayStart();
                }
            }

            @Override
            public void onVideoPlayCompleted() {
                Log.i(getClass().getName(),"onVideoPlayCompleted");
                if(mImpressionListener!=null){
                    mImpressionListener.onRewardedVideoAdPlayEnd();
                }
            }

            @Override
            public void onVideoClicked() {
                Log.i(getClass().getName(),"onAdClicked");
                if(mImpressionListener!=null){
                    mImpressionListener.onRewardedVideoAdPlayClicked();
                }
            }

            @Override
            public void onVideoCached() {
                Log.i(getClass().getName(),"onVideoCached");
                // Caching is the point at which this adapter reports the ad as ready, for both
                // bidding and plain loads.
                if(isBidding){
                    double price = 0;
                    // The price comes from the manager, not from an ad object, and is sent in RMB
                    // cents with a new random token.
                    price = rewardVideoManager.getPrice();
                    ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.RMB_CENT;
                    String token = UUID.randomUUID().toString();
                    if(biddingListener!=null){
                        // No ad object is passed with the bid, because showing goes through this
                        // adapter's own manager.
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price,token,null,currency),null);
                    }
                }else{
                    if(mLoadListener!=null){
                        mLoadListener.onAdCacheLoaded();
                    }
                }
            }

            @Override
            public void onVideoRewarded() {
                Log.i(getClass().getName(),"onVideoRewarded");
                if(mImpressionListener!=null){
                    mImpressionListener.onReward();
                }
            }

            @Override
            public void onVideoSkipped() {
                Log.i(getClass().getName(),"onVideoSkipped");
                if(mImpressionListener!=null){
                    mImpressionListener.onRewardedVideoAdClosed();
                }
            }
        });
        if(rewardVideoManager!=null){
            rewardVideoManager.loadAd();
        }
    }

    @Override
    public void destory() {
        // Releases the manager from the latest request, if one was made.
        if(rewardVideoManager!=null){
            rewardVideoManager.destroy();
        }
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
        if(rewardVideoManager!=null){
            return rewardVideoManager.isValid();
        }
        return false;
    }

    @Override
    public void show(Activity activity) {
        if(rewardVideoManager!=null){
            rewardVideoManager.showRewardVideo(activity);
        }
    }
}
