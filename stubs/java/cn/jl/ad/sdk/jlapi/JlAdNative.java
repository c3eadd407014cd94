// Stand-in for the Jl ad SDK: ad loader; every load reports "no ad" to the listener.
package cn.jl.ad.sdk.jlapi;

import java.util.List;

import cn.jl.ad.sdk.model.AdCode;

public class JlAdNative {
    private static final int NO_AD = -1;

    public interface BannerAdLoadListener {
        void onBannerAdLoad(JlBanner banner);

        void onError(int code, String msg);
    }

    public interface InterstitialAdLoadListener {
        void onInterstitialAdLoad(JlInterstitial ad);

        void onError(int code, String msg);
    }

    public interface NativeExpressAdLoadListener {
        void onNativeExpressAdLoad(List<JlNativeExpress> ads);

        void onError(int code, String msg);
    }

    public interface RewardVideoAdLoadListener {
        void onRewardVideoAdLoad(JlRewardVideo ad);

        void onError(int code, String msg);
    }

    public interface SplashAdLoadListener {
        void onSplashAdLoad(JlSplash ad);

        void onError(int code, String msg);
    }

    public void loadBannerAd(AdCode code, BannerAdLoadListener listener) {
        listener.onError(NO_AD, "no ad");
    }

    public void loadInterstitialAd(AdCode code, InterstitialAdLoadListener listener) {
        listener.onError(NO_AD, "no ad");
    }

    public void loadNativeExpressAd(AdCode code, NativeExpressAdLoadListener listener) {
        listener.onError(NO_AD, "no ad");
    }

    public void loadRewardVideoAd(AdCode code, RewardVideoAdLoadListener listener) {
        listener.onError(NO_AD, "no ad");
    }

    public void loadSplashAd(AdCode code, SplashAdLoadListener listener) {
        listener.onError(NO_AD, "no ad");
    }

    public void destroy() {
    }
}
