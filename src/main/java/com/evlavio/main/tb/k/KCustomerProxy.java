/*
 * Initializes KsAdSDK when the mediation framework sets up this network, using the appId inside
 * the info map's custom_info JSON. Init success is only logged, together with its elapsed time.
 * The framework is told of success from the start callback. It is told of failure from the init
 * callback, the start callback or any throw.
 */
package com.evlavio.main.tb.k;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;
import com.evlavio.main.TurboLog;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.custom.WMCustomAdapterProxy;

import java.util.Map;

import org.json.JSONObject;

public final  class KCustomerProxy extends WMCustomAdapterProxy {

    @Override
    public String getNetworkSdkVersion() {
        // Fixed version string reported to the framework.
        return "5.3.2";
    }

    @Override
    public void initializeADN(Context context, Map<String, Object> info) {
        try {
            String custom_info = (String) info.get("custom_info");
            JSONObject customInfoObj= new JSONObject(custom_info);
            // optString gives an empty string for a missing appId instead of throwing, unlike the
            // getString used by the adapters.
            String appId = customInfoObj.optString("appId");
            final long startTime = System.currentTimeMillis();
            KsAdSDK.init(context.getApplicationContext(), new SdkConfig.Builder()
                    .appId(appId)
                    .setInitCallback(new KsInitCallback() {
                        public void onSuccess() {
                            TurboLog.i("init success time: " + (System.currentTimeMillis() - startTime));
                        }

                        public void onFail(int i, String s) {
                            TurboLog.i("init fail code:" + i + "--msg:" + s);
                            callInitFail(i, s);
                        }
                    })
                    .setStartCallback(new KsInitCallback() {
                        public void onSuccess() {
                            TurboLog.i("start success");
                            callInitSuccess();
                        }

                        public void onFail(int i, String s) {
                            TurboLog.i("start fail msg: " + s);
                            callInitFail(i, s);
                        }
                    })
                    .build());
            KsAdSDK.start();
        } catch (Throwable e) {
            e.printStackTrace();
            // Reported with the framework's adapter-load error code and the exception message,
            // which may be null.
            callInitFail(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage());
        }
    }

    @Override
    public void notifyPrivacyStatusChange() {

    }

    @Override
    public int baseOnToBidCustomAdapterVersion() {
        return 2;
    }

}
