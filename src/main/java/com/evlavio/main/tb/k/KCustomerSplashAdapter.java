/*
 * Puts a splash ad from the KsAdSDK behind WindMill's custom splash adapter. loadAd reads the
 * placement id and the appId from the server config and calls KCommon's initSDK with them. Only
 * that call's onSuccess runs startLoadAd, which requests the splash ad and stores it together with
 * the ready flag. showAd then posts work to the container, where addView gets the ad's view,
 * forwards its events to WindMill callbacks and fills the container. The app id, unit id, loaded
 * ad and ready flag are fields shared by these steps, so a load must finish before showAd has
 * anything to display.
 */
package com.evlavio.main.tb.k;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.evlavio.main.TurboLog;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomSplashAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.Map;

import org.json.JSONObject;

public class KCustomerSplashAdapter extends WMCustomSplashAdapter {

    /**
     * App id taken from the JSON in custom_info and passed to KCommon's initSDK.
     */
    private String mAppId;
    /**
     * Placement id from the server config; startLoadAd parses it as the numeric scene id.
     */
    private String mUnitId;
    /**
     * Set to false at the start of each load and to true only in onSplashScreenAdLoad; showAd
     * needs it to be true.
     */
    private boolean isReady;

    /**
     * Ad handed over by the load listener; destroyAd clears it, and showAd checks it again before
     * use.
     */
    private KsSplashScreenAd splashScreenAd;

    public KCustomerSplashAdapter() {
    }

    @Override
    public void destroyAd() {
        //销毁广告的方法
        splashScreenAd = null;
    }

    @Override
    public boolean isReady() {
        //广告是否加载完成
        return isReady;
    }


    @Override
    public void loadAd(Activity activity, ViewGroup container, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        //广告加载
        try {
            // A missing placementId or custom_info leaves a null here; the JSON parse then throws
            // and the catch below reports a load failure.
            mUnitId = (String) serverExtra.get("placementId");
            String customInfo = (String) serverExtra.get("custom_info");
            mAppId = new JSONObject(customInfo).getString("appId");
            // Cleared before a new request so that a finished earlier load does not count as ready
            // while this one is pending.
            isReady = false;

            TurboLog.i("k_onSplash_loadad:" + mAppId + "     -----------    " + mUnitId);
            // An empty app id or unit id reports a load failure.
            if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mUnitId)) {
                callLoadFail(new WMAdapterError(65331, "appId or placementId is empty"));
                return;
            }
            // Loading waits on this callback: onSuccess starts the request, and onFail reports a
            // load failure with the message it was given.
            KCommon.getInstance().initSDK(activity, mAppId, new KCommon.KInitCallback() {
                @Override
                public void onSuccess() {
                    startLoadAd();
                }

                @Override
                public void onFail(String msg) {
                    callLoadFail(new WMAdapterError(65331, msg));
                }
            });


        } catch (Throwable e) {
            callLoadFail(new WMAdapterError(65331, String.valueOf(e.getMessage())));
        }


    }

    @Override
    public void showAd(Activity activity, ViewGroup container, Map<String, Object> extra) {
        //广告展示
        if (container == null) {
            callSplashAdShowError(new WMAdapterError(4006, "Container is null"));
            return;
        }
        // When no ad has been loaded, nothing is shown and no callback fires.
        if (isReady && splashScreenAd != null) {
            // Posting defers adding the view to the container's UI-thread message queue instead of
            // doing it inside the caller.
            container.post(new Runnable() {
                @Override
                public void run() {
                    try {

                        // Checked again because destroyAd may clear the field between posting and
                        // running.
                        if (splashScreenAd != null) {

                            addView(activity, splashScreenAd, container);
                        }

                    } catch (Throwable t) {
                        // Any exception while building or attaching the view becomes a show error
                        // with code 4006.
                        callSplashAdShowError(new WMAdapterError(4006, "K Splash show with exception"));
                    }
                }
            });
        }
    }

    /**
     * Gets the ad's view with a listener that turns the network's events into WindMill splash
     * callbacks; the download-tip dialog events are ignored.
     */
    private void addView(Activity activity, KsSplashScreenAd splashScreenAd, ViewGroup container) {
        View splashScreenView = splashScreenAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDownloadTipsDialogCancel() {

            }

            @Override
            public void onAdClicked() {
                callSplashAdClick();
            }

            @Override
            public void onAdShowError(int i, String s) {
                // A failed show is reported both as a show error and as a close.
                callSplashAdShowError(new WMAdapterError(i, s));
                callSplashAdClosed();
            }

            @Override
            public void onAdShowStart() {
                callSplashAdShow();
            }

            @Override
            public void onAdShowEnd() {
                callSplashAdClosed();
            }

            @Override
            public void onSkippedAd() {
                callSplashAdSkipped();
            }
        });
        // A null view leaves the container untouched; otherwise its existing children are removed
        // and the ad view fills it in both directions.
        if (splashScreenView != null) {
            container.removeAllViews();
            splashScreenView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(splashScreenView);
        }
    }

    public void startLoadAd() {
        try {

            // The unit id must be a decimal number; a value such as "abc" makes parseLong throw,
            // and the catch reports a load failure.
            KsScene scene = new KsScene.Builder(Long.parseLong(mUnitId)).build();
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                @Override
                public void onError(int code, String msg) {
                    //广告请求失败
                    callLoadFail(new WMAdapterError(code, msg));
                }

                @Override
                public void onRequestResult(int i) {

                }

                @Override
                public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ksSplashScreenAd) {//开屏广告加载成功
                    TurboLog.i("k_onSplashAdLoad开屏广告成功加载---");
                    isReady = true;
                    splashScreenAd = ksSplashScreenAd;
                    // When getBiddingType() returns 1, the ad's eCPM is also sent as a CNY bid
                    // before the ordinary load success; 12.5 is sent as "12.5", while 0 or -3
                    // becomes "0".
                    if (getBiddingType() == 1) {
                        if (splashScreenAd != null) {
                            double price = splashScreenAd.getECPM();
                            String bidPrice = price > 0 ? String.valueOf(price) : "0";
                            callLoadBiddingSuccess(new BidPrice(bidPrice, BidPrice.CNY));
                        } else {
                            callLoadFail(new WMAdapterError(65332, "load fail"));
                        }
                    }
                    // Reached on every load, after the bid price when bidding is on.
                    callLoadSuccess();

                }
            });
        } catch (Throwable throwable) {
            //广告请求失败
            callLoadFail(new WMAdapterError(65332, String.valueOf(throwable.getMessage())));
        }
    }
}
