// Stand-in for the Jy ad SDK: ad loader; every load reports "no ad" to the listener.
package cn.jy.ad.sdk.jyapi;

import cn.jy.ad.sdk.model.AdCode;

public class JyAdNative {
    private static final int NO_AD = -1;

    public interface RewardVideoAdLoadListener {
        void onRewardVideoAdLoad(JyRewardVideo ad);

        void onError(int code, String msg);
    }

    public interface SplashAdLoadListener {
        void onSplashAdLoad(JySplash ad);

        void onError(int code, String msg);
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
