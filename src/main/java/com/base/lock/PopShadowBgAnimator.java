/*
 * Animates a popup's background from transparent to a half-opaque version of the given colour on
 * show, and back again on dismiss. Each show or dismiss starts a new ValueAnimator that
 * interpolates ARGB values and writes them straight to the target view.
 */
package com.base.lock;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.lxj.xpopup.animator.PopupAnimator;

/**
 * Fades the popup's background from transparent to a half-opaque shadow colour and back.
 */
public class PopShadowBgAnimator extends PopupAnimator {

    public ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    public int startColor = Color.TRANSPARENT;
    public int shadowBgColor;
    private int duration = 300;

    public PopShadowBgAnimator(View target, int shadowColor) {
        super(target, 300);
        // Keeps the RGB of shadowColor and forces the alpha to 0x7f, so the colour passed in never
        // sets the opacity.
        this.shadowBgColor = Color.argb(0x7f, Color.red(shadowColor), Color.green(shadowColor), Color.blue(shadowColor));
    }

    @Override
    public void initAnimator() {
        if (targetView != null) {
            // Set at start so the first frame shows no shadow before animateShow runs.
            targetView.setBackgroundColor(startColor);
        }
    }

    private void animate(int from, int to) {
        if (targetView == null) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofObject(argbEvaluator, from, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                targetView.setBackgroundColor((Integer) animation.getAnimatedValue());
            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Uses the duration field, which setDuration changes, not the 300 passed to super.
        animator.setDuration(duration).start();
    }

    @Override
    public void animateShow() {
        animate(startColor, shadowBgColor);
    }

    @Override
    public void animateDismiss() {
        animate(shadowBgColor, startColor);
    }

    @Override
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
