/*
 * Starts the Jl ad SDK once and shares that start among every ad adapter that asks for it. Each
 * caller passes server extras and a callback; the first call that has both appId and slotId builds
 * the config and starts the SDK. Callbacks that arrive while start is pending are queued and
 * notified together when it reports. The flags isInit and isComplete on the single instance record
 * whether start is pending, done or failed, and a failure clears isInit so the next call tries
 * again.
 */
package com.taltevik.toponadapterjyad;

import android.content.Context;

import cn.jl.ad.sdk.jlapi.AdSdk;
import cn.jl.ad.sdk.model.JlConfig;

import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JlADInitManager extends ATInitMediation {
    /**
     * Lazy holder: INSTANCE is created when Holder is first initialized, which happens on the
     * first getInstance call.
     */
    public static class Holder {
        public static JlADInitManager INSTANCE = new JlADInitManager();

        private Holder() {}
    }

    /**
     * Callbacks waiting for the current start to report; callComplete empties it after each
     * notification round.
     */
    private List<MediationInitCallback> onInitCallbacks = new ArrayList<>();
    /**
     * True from the moment start is requested until it fails; it stays true after success.
     */
    private boolean isInit;
    /**
     * Set when start reports either way, so with isInit still true it means start succeeded.
     */
    private boolean isComplete;

    /**
     * appId is cast to String; channelId falls back to an empty string only when the key is
     * absent, and is null if the key maps to null.
     */
    private static JlConfig buildConfig(Map<String, Object> serviceExtras) {
        String appId = (String) serviceExtras.get("appId");
        String channelId = "";
        if (serviceExtras.containsKey("channelId"))
            channelId = (String) serviceExtras.get("channelId");
        JlConfig config = new JlConfig.Builder()
                .appId(appId)
                .channelId(channelId)
                .build();
        return config;
    }

    /**
     * Notifies the queued non-null callbacks in the order they were added, all with the same
     * outcome, then clears the queue so none is notified twice.
     */
    private void callComplete(boolean isSuccess, String msg) {
        if (onInitCallbacks != null && onInitCallbacks.size() > 0) {
            for (int i = 0; i < onInitCallbacks.size(); i++) {
                MediationInitCallback onInitCallback = onInitCallbacks.get(i);
                if (onInitCallback != null) {
                    if (isSuccess) {
                        onInitCallback.onSuccess();
                    } else {
                        onInitCallback.onFail(msg);
                    }
                }
            }
            onInitCallbacks.clear();
        }
    }

    public static JlADInitManager getInstance() {
        return Holder.INSTANCE;
    }

    public void init(Context applicationContext, Map<String, Object> serviceExtras, MediationInitCallback onInitCallback) {
        // The SDK receives the application-wide context rather than whatever context the caller
        // passed, such as an Activity.
        applicationContext = applicationContext.getApplicationContext();
        // Callbacks registered while the SDK is still starting are notified once it completes
        if (onInitCallback != null && !onInitCallbacks.contains(onInitCallback)) {
            onInitCallbacks.add(onInitCallback);
        }
        // A start already in flight returns here with its callback queued; once start has
        // succeeded, the new caller is told success right away.
        if (isInit) {
            if (isComplete) {
                // The queue was cleared when start succeeded, so this normally reaches only the
                // callback just added.
                callComplete(true, "Already been initialized");
            }
            return;
        }
        // Only key presence is checked, not the value; slotId is required here even though
        // buildConfig does not read it.
        if (!serviceExtras.containsKey("appId")) {
            callComplete(false, "appId is null");
            return;
        }
        if (!serviceExtras.containsKey("slotId")) {
            callComplete(false, "slotId is null");
            return;
        }
        // Set before start so that a caller arriving before the SDK answers takes the isInit
        // branch and waits in the queue.
        isInit = true;
        isComplete = false;
        AdSdk.init(applicationContext, buildConfig(serviceExtras));
        AdSdk.start(new AdSdk.Callback() {
            @Override
            public void onFail(int error, String msg) {
                isComplete = true;
                // Clearing isInit lets the next init call validate the extras and start again.
                isInit = false;
                // Example: error 5 with msg "x" gives "JlAd initialization failed,code:5,msg:x".
                String errorMsg = "JlAd initialization failed,code:" + error + ",msg:" + msg;
                callComplete(false, errorMsg);
            }

            @Override
            public void onSuccess() {
                isComplete = true;
                callComplete(true, "JlAd initialization successful");
            }
        });
    }

    @Override
    public void initSDK(Context context, Map<String, Object> map, MediationInitCallback mediationInitCallback) {
        // Mediation entry point; every adapter goes through here into init.
        init(context, map, mediationInitCallback);
    }

    @Override
    public String getNetworkName() {
        // The adapters report this name and the version below as their own.
        return "Jlad";
    }

    @Override
    public String getNetworkVersion() {
        return "2.0.47";
    }
}
