/*
 * Wraps one template native ad so the mediation framework can display it as a ready-made view.
 * getAdMediaView starts rendering, hooks the ad's exposure, click and close events to the
 * framework's impression, click and dislike notifications, and returns the ad's view. prepare and
 * registerListener simply pass through to the base class.
 */
package com.evvolin.topon.adapter;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATNativeAdInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.evvolin.ssp.open.AdError;
import com.evvolin.ssp.open.nativee.express.NativeExpressAd;
import com.evvolin.ssp.open.nativee.express.UBiXNativeExpressInteractionListener;

public class MerakNativeExpressAd extends CustomNativeAd {

    private Context context;
    private NativeExpressAd expressAd;
    /**
     * Holds the ad exactly as returned by the loader; MerakCustomNativeAdapter creates it from the
     * first ad in the list.
     */
    public MerakNativeExpressAd(Context context, NativeExpressAd expressAd) {
        this.context = context;
        this.expressAd = expressAd;
    }

    @Override
    public boolean isNativeExpress() {
        return true;// 模板广告===true 自渲染===false
    }

    /**
     * 模板广告拿广告view
     */
    @Override
    public View getAdMediaView(Object... object) {
        // Each call starts a new render and then reads the ad's view right away. The render
        // success and failure callbacks do nothing, so rendering results are never reported.
        if(expressAd!=null){
            expressAd.renderExpressNativeAd(new UBiXNativeExpressInteractionListener() {
                @Override
                public void onAdRenderSucceed(View view) {

                }

                @Override
                public void onAdRenderFailed(AdError errorInfo) {

                }

                @Override
                public void onAdExposeFailed(AdError errorInfo) {

                }

                @Override
                public void onAdExposed() {
                    notifyAdImpression();
                }

                @Override
                public void onAdClicked(View view) {
                    notifyAdClicked();
                }//点击

                @Override
                public void onAdClosed() {
                    // The ad's close event is passed to the framework as a dislike click.
                    notifyAdDislikeClick();
                }//关闭广告
            });
            return expressAd.getNativeExpressView();
        }
        // With no wrapped ad, the base class decides which view to return.
        return super.getAdMediaView(object);
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        super.prepare(view, nativePrepareInfo);
    }

    @Override
    public void registerListener(View view, ATNativeAdInfo.AdPrepareInfo adPrepareInfo) {
        super.registerListener(view, adPrepareInfo);
    }
}
