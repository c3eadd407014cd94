/*
 * Keeps one lazily created helper that reports the custom network's name and version and starts
 * the WindMill SDK with the app_id from the AnyThink local map. initSDK sets the adult,
 * personalization and debug flags before calling startWithAppId. It then forwards the SDK's init
 * result to the caller's TbInitCallback.
 */
package com.evlavio.main.tb;

import android.content.Context;

import com.anythink.core.api.ATInitMediation;
import com.evlavio.main.TurboLog;
import com.windmill.sdk.WindMillAd;

import java.util.Map;

public final class TbCommon {
    public static String TAG = "TbAdSDK";

    /**
     * Marked volatile so that the double-checked locking in getInstance gives other threads a
     * fully built instance.
     */
    private static volatile TbCommon sInstance;

    public static TbCommon getInstance() {
        if (sInstance == null) {
            synchronized (TbCommon.class) {
                if (sInstance == null) {
                    sInstance = new TbCommon();
                }
            }
        }
        return sInstance;
    }

    public String getTbNetworkName() {
        return "customTb";
    }

    public String getTbSdkVersion() {
        return "1.0.0";
    }

    /**
     * Synchronized so that concurrent loads configure and start the SDK one at a time. Every call
     * starts the SDK again, and the callback may run after this method returns. A null callback is
     * allowed.
     */
    public synchronized void initSDK(Context context, Map<String, Object> localMap, final TbInitCallback onInitCallback) {
        try {
            final String appId = ATInitMediation.getStringFromMap(localMap, "app_id");

            // Only the application context is passed to the SDK, so the Activity the adapter
            // received is not handed on.
            context = context.getApplicationContext();

            Utils.fetchAndHex(appId);

            WindMillAd.sharedAds().setAdult(true);//是否成年
            WindMillAd.sharedAds().setPersonalizedAdvertisingOn(true);//是否个性化广告许可
            WindMillAd.sharedAds().setDebugEnable(false);

            WindMillAd.sharedAds().startWithAppId(context, appId,
                    new WindMillAd.WindMillAdInitListener() {
                        @Override
                        public void onInitSuccess() {
                            TurboLog.i(TbCommon.TAG, "start success");
                            if (onInitCallback != null) {
                                onInitCallback.onSuccess();
                            }
                        }

                        @Override
                        public void onInitFailed(int i, String s) {
                            TurboLog.i(TbCommon.TAG, "start fail code  " + i + " msg: " + s);
                            if (onInitCallback != null) {
                                onInitCallback.onFail(s);
                            }
                        }
                    });

        } catch (Throwable e) {

        }
    }

    /**
     * onFail receives only the SDK's message; the numeric code is logged but not passed on.
     */
    public interface TbInitCallback {
        void onSuccess();

        void onFail(String messgae);
    }
}
