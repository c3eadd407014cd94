/*
 * Connects a rewarded-video placement of the ad SDK to the mediation framework's custom
 * rewarded-video adapter contract. loadCustomNetworkAd, or startBiddingRequest after it sets
 * isC2SBidding, reads app_id and unit_id from serverExtra and initialises the SDK through the
 * shared GCommon instance. On success, startLoad builds a RewardVideoAD on a pool thread and calls
 * loadAD. The SDK listener then reports back: a load result goes either to the bidding listener
 * with the ad's eCPM or to the load listener, and playback events go to the impression listener.
 * show later plays the cached ad on the UI thread.
 */
package com.evlavio.main.g;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;
import com.evlavio.main.yt.ThreadUtils;

import java.util.Map;

public class GAdRewardAdapter extends CustomRewardVideoAdapter {
    private static final String TAG="AdRewardAdapter";
    /**
     * Set by startLoad and read by the SDK callbacks, isAdReady and show; null until a load has
     * begun and again after destory.
     */
    private RewardVideoAD mRewardVideoAD;
    private String appId = "";
    private String slotId = "";
    /**
     * Chooses where load results go: true sends them to mBiddingListener as client-side bids,
     * false sends them to mLoadListener. Only startBiddingRequest sets it, and nothing in this
     * class resets it.
     */
    private boolean isC2SBidding = false;


    /**
     * Reports a load failure to the listener for the current mode. In bidding mode the numeric
     * code is dropped and only msg reaches ATBiddingResult.fail. If that listener is null, the
     * failure goes nowhere.
     */
    private void callLoadError(final int code, final String msg) {
        if (isC2SBidding) {
            if (mBiddingListener != null) {
                mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(msg), null);
            }
        } else {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError(String.valueOf(code), msg);
            }
        }
    }

    /**
     * Runs the load on a pool thread. The context must be an Activity: null or an application
     * context fails with Common_ERROR_TYPE_PARAMS before any SDK object is created.
     */
    private void startLoad(final Context context) {
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG,"----加载激励广告，slotId = "+slotId+"----");
                if(context==null||!(context instanceof Activity)){
                   callLoadError(GCommon.Common_ERROR_TYPE_PARAMS,"context is null or context not instanceof Activity");
                }else{
                    // The field is assigned before loadAD so that onADLoad, which checks
                    // mRewardVideoAD, sees this instance.
                    mRewardVideoAD = getRewardVideoAD(context,slotId);
                    mRewardVideoAD.loadAD();
                }
            }
        });
    }



    @Override
    public void destory() {
        if (mRewardVideoAD != null) {
            mRewardVideoAD = null;
        }
    }

    @Override
    public String getNetworkName() {
        return GCommon.getInstance().getGName();
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return GCommon.getInstance().getGSdkVersion();
    }

    /**
     * Creates the SDK ad object for posId and wires its callbacks to the mediation listeners. It
     * also attaches server-side verification data and load params, but it does not start loading;
     * the caller must call loadAD.
     */
    public RewardVideoAD getRewardVideoAD(Context context, String posId) {
        RewardVideoAD rewardVideoAD = new RewardVideoAD(context, posId, new RewardVideoADListener() {
            @Override
            public void onADClick() {
                Log.e(TAG,"----加载激励广告，slotId = "+slotId+"----onADClick--");
                if (mImpressionListener != null) mImpressionListener.onRewardedVideoAdPlayClicked();
            }

            @Override
            public void onADClose() {
                Log.e(TAG,"----加载激励广告，slotId = "+slotId+"----onADClose--");
                if (mImpressionListener != null) mImpressionListener.onRewardedVideoAdClosed();
            }

            @Override
            public void onADExpose() {
                Log.e(TAG,"----加载激励广告，slotId = "+slotId+"----onADExpose--");
                if (mImpressionListener != null) mImpressionListener.onRewardedVideoAdPlayStart();
            }

            @Override
            public void onReward(Map<String, Object> map) {
                Log.e(TAG,"----加载激励广告，slotId = "+slotId+"----onReward--");
                if (mImpressionListener != null) mImpressionListener.onReward();
            }

            @Override
            public void onADLoad() {
                Log.e(TAG,"----加载激励广告，slotId = "+slotId+"----onADLoad");
                // Covers a load callback that arrives after destory has cleared the field.
                if (mRewardVideoAD == null) {
                    callLoadError(393218, "load fail, saRewardVideoAd is null");
                    return;
                }
                if (!isC2SBidding) {
                    if (mLoadListener != null) {
                        Log.e(TAG,"----加载激励广告，slotId = "+slotId+"----onADLoad---isbidding-----false");
                        mLoadListener.onAdCacheLoaded();
                    }
                } else {
                    if (mRewardVideoAD != null) {
                        Log.e(TAG,"----加载激励广告，slotId = "+slotId+"----onADLoad---isbidding-----true"+mRewardVideoAD.getECPM());
                        // The SDK's eCPM becomes the bid price, expressed in RMB cents.
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(mRewardVideoAD.getECPM(), System.currentTimeMillis()+"",null,ATAdConst.CURRENCY.RMB_CENT), null);
                    }
                }
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onADShow() {
                Log.e(TAG,"----加载激励广告，slotId = "+slotId+"----onADShow--");
                if (mImpressionListener != null) mImpressionListener.onRewardedVideoAdPlayStart();
            }

            @Override
            public void onVideoComplete() {
                Log.e(TAG,"----加载激励广告，slotId = "+slotId+"----onVideoComplete--");
                if (mImpressionListener != null) mImpressionListener.onRewardedVideoAdPlayEnd();
            }

            @Override
            public void onError(AdError error) {
                Log.e(TAG,"----加载激励广告，slotId = "+slotId+"----onError--"+error.getErrorCode()+", error msg = "+error.getErrorMsg());
                Log.e(TAG, "onAdError, error code = " + error.getErrorCode() + ", error msg = " + error.getErrorMsg());

                Log.e(TAG, "onAdError, error code = " + error.getErrorCode() + ", error msg = " + error.getErrorMsg());
                // Every SDK error goes through callLoadError, so the mode flag decides which
                // listener hears about it.
                callLoadError(error.getErrorCode(), error.getErrorMsg());
            }
        },false);

        rewardVideoAD.setNegativeFeedbackListener(new NegativeFeedbackListener() {
            @Override
            public void onComplainSuccess() {
            }
        });
        // Verification setup sits in a catch-all block, so a failure here still returns a
        // configured ad object.
        try {
            ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
            builder.setUserId(mUserId);
            // Replaces every {network_placement_id} placeholder in the user data with slotId and
            // writes the result back to the field. For example, "uid=7&pid={network_placement_id}"
            // with slotId "123" becomes "uid=7&pid=123". Empty or placeholder-free data passes
            // through unchanged.
            mUserData=   !TextUtils.isEmpty(mUserData) && mUserData.contains("{network_placement_id}") ? mUserData.replace("{network_placement_id}", slotId) :  mUserData;
            builder.setCustomData(mUserData);
            rewardVideoAD.setServerSideVerificationOptions(builder.build());
        } catch(Throwable e) {}
        rewardVideoAD.setLoadAdParams(GCommon.getInstance().getLoadAdParams());
        return rewardVideoAD;
    }

    /**
     * Delegates to the SDK's isValid check; returns false when no ad object exists.
     */
    @Override
    public boolean isAdReady() {
        if (mRewardVideoAD != null) {
            Log.e(TAG,"----加载激励广告，slotId = "+slotId+"----isAdReady--"+(mRewardVideoAD.isValid()));
            return mRewardVideoAD.isValid();
        }
        return false;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Only the presence of both keys is checked; their values are cast to String.
        if (serverExtra.containsKey("app_id") && serverExtra.containsKey("unit_id")) {
            this.appId = (String) serverExtra.get("app_id");
            this.slotId = (String) serverExtra.get("unit_id");
            // GCommon initialises the SDK once per process. Later calls go straight to onSuccess
            // and therefore to startLoad.
            GCommon.getInstance().initSDK(context.getApplicationContext(), serverExtra, new GCommon.GInitCallback() {
                @Override
                public void onFail(String error) {
                    Log.e("gAdRewardAdapter", "onStartFailed:" + error.toString());
                    // An initialisation failure goes through notifyATLoadFail, not through
                    // callLoadError.
                    notifyATLoadFail("", error);
                }

                @Override
                public void onSuccess() {
                    Log.e("gAdRewardAdapter", "onStartSuccess");
                    startLoad(context);
                }
            });
        } else {
            callLoadError(GCommon.Common_ERROR_TYPE_PARAMS, "应用id或广告位id为空，请检查聚合后台下发配置!");
        }
    }

    @Override
    public void show(Activity activity) {
        Log.e(TAG,"----加载激励广告，slotId = "+slotId+"----show--");
        // Showing is posted to the UI thread and does nothing unless the SDK still reports the ad
        // as valid.
        ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (mRewardVideoAD.isValid()) {
                    mRewardVideoAD.showAD();
                }
            }
        });
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // The flag must be set before loading so that the load callbacks reach the bidding
        // listener. The method returns true even when parameters are missing and the failure is
        // reported to that listener.
        isC2SBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }
}
