// Stand-in for the Jl ad SDK: a loaded ad (never made here: no ad is served).
package cn.jl.ad.sdk.jlapi;

import android.view.View;

public interface JlBanner {
    interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdClose();
    }

    void setAdInteractionListener(AdInteractionListener listener);

    double getEcpm();

    View getAdView();

    void destroy();
}
