// Stand-in for the Jy ad SDK: a loaded ad (never made here: no ad is served).
package cn.jy.ad.sdk.jyapi;

import android.view.ViewGroup;

public interface JySplash {
    interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdClose();

        void onAdExposure();
    }

    void setAdInteractionListener(AdInteractionListener listener);

    double getEcpm();

    boolean isValid();

    void showAd(ViewGroup container);

    void destroy();
}
