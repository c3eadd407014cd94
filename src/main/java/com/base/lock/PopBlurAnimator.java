/*
 * Shows a popup's background as a blurred copy of a captured screen bitmap, or as plain white when
 * no bitmap is set, rather than animating a view. The caller sets decorBitmap and iv_bg before the
 * popup shows. animateShow checks that the view's Activity is still alive before drawing, and
 * animateDismiss releases the bitmap.
 */
package com.base.lock;

import android.animation.FloatEvaluator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.animator.PopupAnimator;
import com.module.base.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PopBlurAnimator extends PopupAnimator {
    private FloatEvaluator evaluate = new FloatEvaluator();
    public  Bitmap   decorBitmap;
    public  ImageView iv_bg;
    public boolean hasShadowBg = false;
    private int     blur       = 8;
    private int     duration = 500;
    private Handler handler = new Handler();

    /**
     * A missing view or context counts as destroyed, and Activity.isDestroyed is checked only when
     * the context is an Activity. This stops Glide from starting a load for a dead screen.
     */
    private boolean isDestroyed() {
        if (iv_bg == null || iv_bg.getContext() == null) {
            return true;
        }
        return iv_bg.getContext() instanceof Activity && ((Activity) iv_bg.getContext()).isDestroyed();
    }

    @Override
    public void animateDismiss() {
        // Drops every pending callback on this handler before the bitmap is released.
        handler.removeCallbacksAndMessages(null);
        // Skips the bitmap when it is absent or already recycled. The field still points at the
        // recycled bitmap afterwards, so a fresh bitmap must be assigned before the next show.
        if (decorBitmap!=null && !decorBitmap.isRecycled()){
            decorBitmap.recycle();
        }
    }

    @Override
    public void animateShow() {
        if (!isDestroyed()) {
            if (decorBitmap == null) {
                iv_bg.setBackgroundResource(R.color.white);
            } else {
                // BlurTransformation gets radius 25 and a sampling value from getBlur, which is 8
                // unless setBlur changed it.
                Glide.with(iv_bg.getContext()).load(decorBitmap).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, getBlur()))).into(iv_bg);
            }
        }
    }

    @Override
    public void initAnimator() {

    }

    @Override
    public int getDuration() {
        return duration;
    }

    public int getBlur() {
        return blur;
    }

    public void setBlur(int blur) {
        this.blur = blur;
    }

    /**
     * Leaves iv_bg null, so with this constructor isDestroyed is true and animateShow draws
     * nothing.
     */
    public PopBlurAnimator(View targetView) {
        super(targetView, 500);
    }

    public PopBlurAnimator( ImageView iv_bg ) {
        this.iv_bg = iv_bg;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
