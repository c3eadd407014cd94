/*
 * Provides one process-wide instance that the adapters use to initialise the ad SDK once, to get
 * fresh load parameters and to get their reporting name and version. initSDK registers the app id
 * and starts the SDK. On success it records that initialisation is done, so later calls answer at
 * once. Callers learn the outcome through GInitCallback.
 */
package com.evlavio.main.g;

import android.content.Context;

import com.anythink.core.api.ATInitMediation;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.HashMap;
import java.util.Map;

public class GCommon {
    public static final String TAG = "GCommon";
    /**
     * Error codes the adapters pass to load-failure callbacks.
     */
    public static final int Common_ERROR_TYPE_PARAMS = 65321;
    public static final int Common_ERROR_TYPE_LOAD = 65322;
    public static final int Common_ERROR_TYPE_VIDEO = 65323;

    /**
     * volatile, so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile GCommon sInstance;

    public static GCommon getInstance() {
        if (sInstance == null) {
            synchronized (GCommon.class) {
                if (sInstance == null) {
                    sInstance = new GCommon();
                }
            }
        }

        return sInstance;
    }

    /**
     * Set only when the SDK start succeeds; a failed start leaves it false, so the next initSDK
     * call tries again.
     */
    private boolean mHasInit;

    /**
     * Builds a new LoadAdParams with an empty dev-extra map on every call, so adapters never share
     * one instance.
     */
    public LoadAdParams getLoadAdParams() {
        LoadAdParams loadAdParams =new LoadAdParams();
        Map<String, String> devExtra = new HashMap<String, String>();
        loadAdParams.setDevExtra(devExtra);
        return  loadAdParams;
    }

    //仅初始化GDT sdk
    public synchronized void initSDK(final Context context, final Map<String, Object> serviceExtra) {
        initSDK(context, serviceExtra, null);
    }

    /**
     * Synchronised, so concurrent callers check mHasInit one at a time, but the flag itself is
     * only set later, inside the start listener.
     */
    public synchronized void initSDK(final Context context, final Map<String, Object> serviceExtra, final GInitCallback initCallback) {
        if (mHasInit) {
            if (initCallback != null) {
                // When initialisation has already succeeded, onSuccess runs at once on the
                // caller's thread.
                initCallback.onSuccess();
            }
            return;
        }
        String appid = ATInitMediation.getStringFromMap(serviceExtra, "app_id");

        GDTAdSdk.initWithoutStart(context.getApplicationContext(), appid);

        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                mHasInit = true;
                if (initCallback != null) {
                    initCallback.onSuccess();
                }
            }

            @Override
            public void onStartFailed(Exception e) {
                if (initCallback != null) {
                    // The exception message is prefixed with " | "; a null message becomes " |
                    // null".
                    initCallback.onFail(" | " + e.getMessage());
                }
            }
        });
    }

    /**
     * Both adapters return this value from getNetworkName; getGSdkVersion feeds their
     * getNetworkSDKVersion.
     */
    public String getGName() {
        return "customG";
    }

    public String getGSdkVersion() {
        return "1.0.0";
    }

    /**
     * Outcome of initSDK. On a fresh start, it is delivered on whatever thread the SDK's start
     * listener uses.
     */
    public interface GInitCallback {
        void onSuccess();

        void onFail(String errorMsg);
    }
}
