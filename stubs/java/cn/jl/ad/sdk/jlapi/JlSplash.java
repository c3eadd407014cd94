// Stand-in for the Jl ad SDK: a loaded ad (never made here: no ad is served).
package cn.jl.ad.sdk.jlapi;

import android.view.ViewGroup;

public interface JlSplash {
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
