// Stand-in for the Jy ad SDK: a loaded ad (never made here: no ad is served).
package cn.jy.ad.sdk.jyapi;

import android.app.Activity;

public interface JyRewardVideo {
    interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdClose();

        void onVideoComplete();

        void onReward(String rewardInfo);
    }

    void setAdInteractionListener(AdInteractionListener listener);

    double getEcpm();

    boolean isValid();

    void showAd(Activity activity);

    void destroy();
}
