/*
 * Initializes KsAdSDK for an app id from one shared instance and tells the caller the outcome
 * through KInitCallback. Success is reported only from the start callback, after KsAdSDK.start. A
 * failure from either the init step or the start step is passed to onFail. The interstitial and
 * reward adapters call this before each load.
 */
package com.evlavio.main.tb.k;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;
import com.evlavio.main.TurboLog;

public final  class KCommon {

    // 初始化错误
    public static final int Common_ERROR_TYPE_PARAMS = 65331;
    // 加载失败
    public static final int Common_ERROR_TYPE_LOAD = 65332;
    public static final int Common_ERROR_TYPE_VIDEO = 65333;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile KCommon sInstance = null;




    public interface KInitCallback {
        void onSuccess();

        void onFail(String error);
    }

    public static KCommon getInstance() {
        if (sInstance == null) {
            synchronized (KCommon.class) {
                if (sInstance == null) {
                    sInstance = new KCommon();
                }
            }
        }
        return sInstance;
    }

    /**
     * Synchronized on the instance, so concurrent loads from several adapters run init and start
     * one at a time. Each call runs both steps again with the given sdkId. A Throwable is only
     * printed, and no callback is made.
     */
    public synchronized void initSDK(Context context, String sdkId, final KInitCallback onInitCallback) {
        try {
            KsAdSDK.init(context.getApplicationContext(), new SdkConfig.Builder()
                    .appId(sdkId)
                    .debug(true)
                    .setInitCallback(new KsInitCallback() {
                        // Init success is not forwarded; the caller waits for the start callback
                        // instead.
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFail(int i, String s) {
                            TurboLog.i("init fail code:" + i + "--msg:" + s);
                            if (onInitCallback != null) {
                                onInitCallback.onFail(s);
                            }
                        }
                    })
                    .setStartCallback(new KsInitCallback() {
                        @Override
                        public void onSuccess() {
                            TurboLog.i("start success");
                            if (onInitCallback != null) {
                                onInitCallback.onSuccess();
                            }
                        }

                        @Override
                        public void onFail(int i, String s) {
                            TurboLog.i("start fail msg: " + s);
                            if (onInitCallback != null) {
                                onInitCallback.onFail(s);
                            }
                        }
                    })
                    .build());
            KsAdSDK.start();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public String getKNetworkName() {
        return "customK";
    }

    public String getKSdkVersion() {
        return "1.0.0";
    }


}
