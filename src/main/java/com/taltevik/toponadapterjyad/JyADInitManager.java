package com.taltevik.toponadapterjyad;

import android.content.Context;

import cn.jy.ad.sdk.jyapi.AdSdk;
import cn.jy.ad.sdk.model.JyConfig;

import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Process-wide singleton that starts the SDK once and queues every caller's callback until the
 * start result is known.
 */
public class JyADInitManager extends ATInitMediation {

    public static class Holder {
        public static JyADInitManager INSTANCE = new JyADInitManager();

        private Holder() {
        }
    }

    public static JyADInitManager getInstance() {
        return JyADInitManager.Holder.INSTANCE;
    }

    private boolean isInit, isComplete;

    /**
     * Not synchronized. Every access is assumed to come from the same thread.
     */
    private List<MediationInitCallback> onInitCallbacks = new ArrayList<>();

    /**
     * Initializes the SDK once and notifies all waiting callbacks.
     * 初始化sdk
     *
     * @param context the Context to pass in which will be used when initializing.
     * @param map     sdk配置参数
     * @param callback sdk初始化回调
     */
    public void init(Context context, Map<String, Object> map, MediationInitCallback callback) {
        Context applicationContext = context.getApplicationContext();
        // The same callback object is queued only once, so repeated calls do not produce duplicate
        // notifications.
        if (null != callback && !onInitCallbacks.contains(callback)) {
            onInitCallbacks.add(callback);
        }

        // While a start is still running, new callers only wait in the queue. Once it has
        // finished, the queued callbacks are notified straight away.
        if (isInit) {
            if (isComplete) {
                // Any later call after completion reports success, because a failed start clears
                // isInit so that the next call starts the SDK again.
                callComplete(true, "Already been initialized");
            }
            return;
        }

        // A config check failure leaves isInit false, so a later call with a corrected config can
        // still start the SDK.
        if (!map.containsKey("appId")) {
            callComplete(false, "appId is null");
            return;
        }

        if (!map.containsKey("slotId")) {
            callComplete(false, "slotId is null");
            return;
        }

        isInit = true;
        isComplete = false;

        //provide the initialization information required by network, which the information you filled on the TopOn platform
        AdSdk.init(applicationContext, buildConfig(map));

        AdSdk.start(new AdSdk.Callback() {
            public void onSuccess() {
                isComplete = true;
                callComplete(true, "JyAd initialization successful");
            }

            public void onFail(int code, String msg) {
                isComplete = true;
                isInit = false;
                String errorMsg = "JyAd initialization failed,code:" + code + ",msg:" + msg;
                callComplete(false, errorMsg);
            }
        });
    }

    /**
     * Notifies the callbacks in order, then clears the queue, so each callback fires at most once
     * per completion.
     */
    private void callComplete(boolean success, String errorMsg) {
        if (null != onInitCallbacks && onInitCallbacks.size() > 0) {
            for (int i = 0; i < onInitCallbacks.size(); i++) {
                MediationInitCallback callback = onInitCallbacks.get(i);
                if (null != callback) {
                    if (success) {
                        callback.onSuccess();
                    } else {
                        callback.onFail(errorMsg);
                    }
                }
            }
            onInitCallbacks.clear();
        }
    }

    private static JyConfig buildConfig(Map<String, Object> map) {
        String appId = (String) map.get("appId");

        // If no channel is configured, an empty string is passed.
        String channelId = "";
        if (map.containsKey("channelId")) {
            channelId = (String) map.get("channelId");
        }

        return new JyConfig.Builder()
                .appId(appId)
                .channelId(channelId)
                .build();
    }

    /**
     * [TopOn required] Called when initializing an SDK
     * 【TopOn Required】初始化sdk时回调
     *
     * @param context Context参数
     * @param map sdk key map
     * @param bnInitCallback sdk初始化回调
     */
    @Override
    public void initSDK(Context context, Map<String, Object> map, MediationInitCallback bnInitCallback) {
        init(context, map, bnInitCallback);
    }


    /**
     * [TopOn required] Get the name of the network
     * 【TopOn Required】获取三方广告平台名称
     */
    @Override
    public String getNetworkName() {
        return "Jyad";
    }

    /**
     * [TopOn required] Get the version number of the current network
     * 【TopOn Required】获取三方广告平台版本
     */
    @Override
    public String getNetworkVersion() {
        return "2.0.47";
    }
}
