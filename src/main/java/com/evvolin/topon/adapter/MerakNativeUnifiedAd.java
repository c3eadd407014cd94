/*
 * Wraps an SDK NativeAd so the mediation framework can render it as a self-rendered native ad.
 * Each getter reads title, description, images, call-to-action text, logo, media view or source
 * from the wrapped ad, and falls back to the base-class value when no ad was supplied. Because
 * isNativeExpress returns false, the framework builds the layout from these fields and then calls
 * prepare with the rendered view. prepare registers that view with the SDK and turns the SDK's
 * click, close and exposure events into framework notifications.
 */
package com.evvolin.topon.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.evvolin.ssp.open.AdError;
import com.evvolin.ssp.open.nativee.NativeAd;
import com.evvolin.ssp.open.nativee.UBiXNativeInteractionListener;

public class MerakNativeUnifiedAd extends CustomNativeAd {

    /**
     * Supplies every field and receives view registration; getters tolerate null, but prepare
     * dereferences it directly.
     */
    private NativeAd nativeAd;
    private Context context;

    public MerakNativeUnifiedAd(Context context, NativeAd nativeAd) {
        this.context = context;
        this.nativeAd = nativeAd;
    }

    @Override
    public boolean isNativeExpress() {
        return false;
    }

    @Override
    public Bitmap getAdLogo() {
        try {
            if (nativeAd != null) {
                // The SDK returns the logo as a Drawable, while the framework expects a Bitmap.
                Drawable logoDrawable = nativeAd.getAdLogo();
                if (logoDrawable != null) {
                    // Only a BitmapDrawable can be unwrapped; any other Drawable type throws
                    // ClassCastException, which is caught below so the base-class logo is returned
                    // instead.
                    return ((BitmapDrawable) logoDrawable).getBitmap();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return super.getAdLogo();
    }

    @Override
    public View getAdMediaView(Object... object) {
        if (nativeAd != null) {
            return nativeAd.getMediaView();
        }
        return super.getAdMediaView(object);
    }

    @Override
    public String getDescriptionText() {
        if (nativeAd != null) {
            return nativeAd.getDesc();
        }
        return super.getDescriptionText();
    }

    @Override
    public String getIconImageUrl() {
        if (nativeAd != null) {
            return nativeAd.getAppIcon();
        }
        return super.getIconImageUrl();
    }

    @Override
    public String getMainImageUrl() {
        if (nativeAd != null) {
            return nativeAd.getImageUrl();
        }
        return super.getMainImageUrl();
    }

    @Override
    public String getTitle() {
        if (nativeAd != null) {
            return nativeAd.getTitle();
        }
        return super.getTitle();
    }

    @Override
    public String getCallToActionText() {
        if (nativeAd != null) {
            return nativeAd.getActionButtonText();
        }
        return super.getCallToActionText();
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        // The base prepare runs first, then the SDK receives the same root view and click views so
        // it can track interactions on them.
        super.prepare(view, nativePrepareInfo);
        // The root view must be a ViewGroup or this cast throws; the click views and the close
        // view come from the prepare info the framework built for this layout.
        nativeAd.registerViews((ViewGroup) view, nativePrepareInfo.getClickViewList(), nativePrepareInfo.getCloseView(),
                new UBiXNativeInteractionListener() {
                    @Override
                    public void onAdClicked(View view) {
                        notifyAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        // A close from the SDK is reported to the framework as a dislike click.
                        notifyAdDislikeClick();
                    }

                    @Override
                    public void onAdExposed() {
                        // Exposure reported by the SDK becomes the framework's impression event.
                        notifyAdImpression();
                    }

                    @Override
                    public void onAdExposeFailed(AdError adError) {

                    }
                });
    }

    @Override
    public String getAdFrom() {
        if (nativeAd != null) {
            return nativeAd.getAdSource();
        }
        return super.getAdFrom();
    }
}
