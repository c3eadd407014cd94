/*
 * Fades the popup's target view in and out by animating its alpha over one shared duration, 500 ms
 * unless changed. initAnimator sets the starting alpha before the show runs, and animateShow and
 * animateDismiss each build a fresh ValueAnimator with a fast-out-slow-in curve. Either direction
 * can be turned off, in which case that animator holds alpha at a fixed value for the same
 * duration.
 */
package com.base.lock;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.animator.PopupAnimator;

/**
 * 弹出时候的简单背景透明度渐变动画。
 */
public class PopAlphaBgAnimator extends PopupAnimator {

    public ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    /**
     * View alpha runs from 0 (transparent) to 1 (opaque), so the defaults fade fully in on show
     * and fully out on dismiss.
     */
    public int startAlpha = 0;
    public int endAlpha = 1;
    private int duration = 500;
    private boolean isShowAnim = true;
    private boolean isHideAnim = true;

    public PopAlphaBgAnimator() {
    }

    public PopAlphaBgAnimator(int startAlpha, int endAlpha) {
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    public PopAlphaBgAnimator(boolean isShowAnim, boolean isHideAnim) {
        this.isShowAnim = isShowAnim;
        this.isHideAnim = isHideAnim;
    }

    @Override
    public void initAnimator() {
        if (isShowAnim) {
            // Setting alpha here makes the view start from startAlpha rather than its current
            // alpha when the show fade begins.
            targetView.setAlpha(startAlpha);
        }
    }

    @Override
    public void animateShow() {
        // With the show fade off, the range is 1 to 1, so the view stays opaque while the animator
        // still runs for the full duration.
        ValueAnimator va = ValueAnimator.ofFloat(
                isShowAnim ? startAlpha : (float) 1.0,
                isShowAnim ? endAlpha : (float) 1.0);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                View view = targetView;
                if (view != null) {
                    view.setAlpha((Float) animation.getAnimatedValue());
                }
            }
        });
        va.setInterpolator(new FastOutSlowInInterpolator());
        va.setDuration(duration).start();
    }

    @Override
    public void animateDismiss() {
        // With the hide fade off, the range is 0 to 0, so the view goes transparent at once.
        ValueAnimator va = ValueAnimator.ofFloat(
                isHideAnim ? endAlpha : (float) 0.0,
                isHideAnim ? startAlpha : (float) 0.0);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // A failure while setting alpha during dismiss is printed and ignored rather than
                // crashing.
                try {
                    targetView.setAlpha((Float) animation.getAnimatedValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        va.setInterpolator(new FastOutSlowInInterpolator());
        va.setDuration(duration).start();
    }

    @Override
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isShowAnim() {
        return isShowAnim;
    }

    public void setShowAnim(boolean showAnim) {
        isShowAnim = showAnim;
    }

    public boolean isHideAnim() {
        return isHideAnim;
    }

    public void setHideAnim(boolean hideAnim) {
        isHideAnim = hideAnim;
    }
}
