// Stand-in for the Jl ad SDK: a loaded ad (never made here: no ad is served).
package cn.jl.ad.sdk.jlapi;

import android.app.Activity;

public interface JlInterstitial {
    interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdClose();
    }

    void setAdInteractionListener(AdInteractionListener listener);

    double getEcpm();

    boolean isValid();

    void showAd(Activity activity);

    void destroy();
}
