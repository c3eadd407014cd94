// Stand-in for the ToBid (WindMill) ad SDK: interstitial request.
package com.windmill.sdk.interstitial;

import java.util.Map;

public class WMInterstitialAdRequest {
    private final String placementId;

    /**
     * Ignores userId and options, unlike WindMill.
     */
    public WMInterstitialAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
