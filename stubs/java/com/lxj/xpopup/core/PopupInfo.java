// Stand-in for XPopup (com.lxj.xpopup): the options an XPopup.Builder sets on a popup.
package com.lxj.xpopup.core;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean hasShadowBg = true, hasBlurBg, isDestroyOnDismiss, isViewMode, enableDrag = true,
            moveUpToKeyboard = true, isRequestFocus = true, dismissOnBackPressed = true, dismissOnTouchOutside = true;
    public View atView;
    public int maxWidth, maxHeight, offsetX, offsetY;
    public PopupAnimator customAnimator;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public SimpleCallback xPopupCallback;
    public Lifecycle hostLifecycle;
}
