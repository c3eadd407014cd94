// Stand-in for the Jl ad SDK: a loaded ad (never made here: no ad is served).
package cn.jl.ad.sdk.jlapi;

import android.view.View;

public interface JlNativeExpress {
    interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdClose();
    }

    interface RenderListener {
        void onRenderSuccess(View container, float width, float height);

        void onRenderFail(View container, int code, String msg);
    }

    void setAdInteractionListener(AdInteractionListener listener);

    void setRenderListener(RenderListener listener);

    void render();

    double getEcpm();

    View getAdView();

    void destroy();
}
