// Stand-in for XPopup (com.lxj.xpopup): a popup sliding up from the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;


import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Has no drag-to-dismiss whatever enableDrag says, unlike XPopup's bottom popup.
 */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams boxParams() {
        return new LayoutParams(-1, -2, Gravity.BOTTOM);
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new TranslateAnimator(getPopupContentView(), 300, PopupAnimation.TranslateFromBottom);
    }
}
