/*
 * Abstract XPopup base view that only adds two public animator fields, popBlurAnimator and
 * popShadowBgAnimator, for other code to set and read.
 */
package com.base.pop.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.base.lock.PopBlurAnimator;
import com.base.lock.PopShadowBgAnimator;
import com.lxj.xpopup.core.BasePopupView;

public abstract class BasePopupView2 extends BasePopupView {

    public PopBlurAnimator popBlurAnimator;
    public PopShadowBgAnimator popShadowBgAnimator;

    public BasePopupView2(@NonNull Context context) {
        super(context);
    }

}
