// Stand-in for the TopOn (AnyThink) ad SDK: client-side bidding result listener.
package com.anythink.core.api;

public interface ATBiddingListener {
    void onC2SBiddingResultWithCache(ATBiddingResult result, BaseAd ad);
}
