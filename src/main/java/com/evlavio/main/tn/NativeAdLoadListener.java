/*
 * Turns native-ad load results into overridable hooks tagged with Global.nativePlacementId. A
 * successful load posts the native request URL and the id through BaseFunction.post before calling
 * onNativeLoaded. A failure is passed to Functions.collectError with the tag 3 before calling
 * onNativeError.
 */
package com.evlavio.main.tn;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.evlavio.main.BaseFunction;
import com.evlavio.main.DeviceUtils;
import com.evlavio.main.Global;

public class NativeAdLoadListener implements ATNativeNetworkListener {
    private void initNativeRequest(String placementId) {
        BaseFunction.post(DeviceUtils.getNativeRequest(), placementId);
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        MKError error = new MKError(adError);
        Functions.collectError(error, Global.nativePlacementId, "onNativeError", 3);
        onNativeError(error, Global.nativePlacementId);
    }

    @Override
    public void onNativeAdLoaded() {
        initNativeRequest(Global.nativePlacementId);
        onNativeLoaded(Global.nativePlacementId);
    }

    /**
     * Empty by default and meant to be overridden.
     */
    public void onNativeError(MKError error, String placementId) {
    }

    public void onNativeLoaded(String placementId) {
    }
}
