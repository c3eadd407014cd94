/*
 * Wraps an already-loaded JlNativeExpress ad so the TopOn native framework can treat it as an
 * express (pre-rendered) ad. The framework calls prepare, which attaches an SDK interaction
 * listener that forwards show, close and click events to the framework's notify methods. It also
 * pulls the ad view once through getAdMediaView, which caches it. destroy drops the cached view
 * and releases the SDK object, after which getAdMediaView returns null.
 */
package com.taltevik.toponadapterjyad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.jl.ad.sdk.jlapi.JlNativeExpress;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

public class JladNativeExpressAd extends CustomNativeAd {

    private JlNativeExpress jlNativeExpress;

    /**
     * Filled by the first successful getAdMediaView call; later calls return this same view
     * without touching the container again.
     */
    private View mMediaView;

    public JladNativeExpressAd(Context context, JlNativeExpress jlNativeExpress, boolean isBidding) {
        this.jlNativeExpress = jlNativeExpress;
    }

    @Override
    public void destroy() {
        mMediaView = null;
        if (jlNativeExpress != null) {
            jlNativeExpress.destroy();
            jlNativeExpress = null;
        }
    }

    @Override
    public View getAdMediaView(Object... object) {
        try {
            if (mMediaView == null && jlNativeExpress != null) {
                if (object[0] != null && object[0] instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) object[0];
                    viewGroup.removeAllViews();
                    mMediaView = jlNativeExpress.getAdView();
                }
            }
            return mMediaView;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    /**
     * The SDK's close event is reported to the framework as a dislike click, not as a separate
     * close.
     */
    public void renderExpressAd() {
        if (jlNativeExpress != null) {
            jlNativeExpress.setAdInteractionListener(new JlNativeExpress.AdInteractionListener() {
                @Override
                public void onAdShow() {
                    notifyAdImpression();
                }

                @Override
                public void onAdClose() {
                    notifyAdDislikeClick();
                }

                @Override
                public void onAdClicked() {
                    notifyAdClicked();
                }
            });
        }
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        // The base preparation runs first, and only then is the listener attached, so events are
        // reported only after prepare has been called.
        super.prepare(view, nativePrepareInfo);
        renderExpressAd();
    }

}
