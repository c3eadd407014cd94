/*
 * Starts the network SDK for WindMill's custom-adapter proxy. initializeADN reads appId from the
 * custom_info JSON, configures the SDK with it and then starts it, turning the start callback into
 * WindMill's init success or init failure.
 */
package com.evlavio.main.tb.qy;

import android.content.Context;

import cn.jl.ad.sdk.jlapi.AdSdk;
import cn.jl.ad.sdk.model.JlConfig;

import com.evlavio.main.TurboLog;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.custom.WMCustomAdapterProxy;

import java.util.Map;

import org.json.JSONObject;

public class QyCommon extends WMCustomAdapterProxy {


    @Override
    public int baseOnToBidCustomAdapterVersion() {
        return 2;
    }

    @Override
    public void initializeADN(Context context, Map<String, Object> map) {
        try {
            String customInfo = (String) map.get("custom_info");
            // optString yields an empty string for a missing appId instead of throwing; a null or
            // malformed custom_info still throws and is reported by the catch.
            String appId = new JSONObject(customInfo).optString("appId");
            AdSdk.init(context, new JlConfig.Builder().appId(appId).build());
            AdSdk.start(new AdSdk.Callback() {
                @Override
                public void onSuccess() {
                    TurboLog.i("Adapter", "Ad initialization successful");
                    callInitSuccess();
                }

                @Override
                public void onFail(int code, String msg) {
                    callInitFail(code, msg);
                    TurboLog.i("Adapter", "Ad initialization failed,code:"+code + ",msg:" + msg);
                }
            });
            // Logged as soon as start returns, whatever its callback later reports.
            TurboLog.i("loadAd success initializeADN");
        }catch (Throwable e) {
            e.printStackTrace();
            TurboLog.i("loadAd fail  " + "广告初始化失败"+e.getMessage());
            callInitFail(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage());
        }
    }

    @Override
    public void notifyPrivacyStatusChange() {

    }

    @Override
    public String getNetworkSdkVersion() {
        // Concatenating with an empty string turns the reported version into a String.
        return "" + AdSdk.getAdManager().getSdkVersion();
    }
}
