// Stand-in for XPopup (com.lxj.xpopup): slides the popup content in from the bottom or the top.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAnimator extends PopupAnimator {

    public TranslateAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    private float offset() {
        int h = targetView.getHeight() > 0 ? targetView.getHeight() : targetView.getMeasuredHeight();
        // Slides only vertically, anything but TranslateFromTop from below; XPopup's version also
        // slides from left and right.
        return popupAnimation == PopupAnimation.TranslateFromTop ? -h : h;
    }

    @Override
    public void initAnimator() {
        targetView.setTranslationY(offset());
    }

    @Override
    public void animateShow() {
        targetView.post(() -> {
            targetView.setTranslationY(offset());
            targetView.animate().translationY(0).setDuration(getDuration()).start();
        });
    }

    @Override
    public void animateDismiss() {
        targetView.animate().translationY(offset()).setDuration(getDuration()).start();
    }
}
