// Stand-in for the Kuaishou (KS) ad SDK: ad loader; every load reports "no ad" to the listener.
package com.kwad.sdk.api;

import java.util.List;

/**
 * Each load calls onError at once on the caller's thread, before returning, while the real SDK
 * answers only after a network request.
 */
public class KsLoadManager {
    private static final int NO_AD = 40003;

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> adList);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        listener.onError(NO_AD, "no ad");
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        listener.onError(NO_AD, "no ad");
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        listener.onError(NO_AD, "no ad");
    }
}
