// Stand-in for the Syxj ad SDK: a loaded rewarded ad (never made here: no ad is served).
package com.syxj.open;

import android.app.Activity;

public interface IncentiveAd {
    interface InteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onAdComplete();

        void onAdSkipped();

        void onAdVerify();

        void onAdError();
    }

    void setInteractionListener(InteractionListener listener);

    boolean isAdEnable();

    void showAd(Activity activity);

    void destroy();
}
