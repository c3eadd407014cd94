// Stand-in for XPopup (com.lxj.xpopup): the builder that configures and shows a custom popup.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {
    public static class Builder {
        private final PopupInfo info = new PopupInfo();

        /**
         * The context is not kept in this stub, unlike XPopup's builder; a popup finds its
         * activity from its own context when shown.
         */
        public Builder(Context context) {
        }

        public Builder hasShadowBg(boolean b) { info.hasShadowBg = b; return this; }
        public Builder hasBlurBg(boolean b) { info.hasBlurBg = b; return this; }
        public Builder isDestroyOnDismiss(boolean b) { info.isDestroyOnDismiss = b; return this; }
        public Builder isViewMode(boolean b) { info.isViewMode = b; return this; }
        public Builder enableDrag(boolean b) { info.enableDrag = b; return this; }
        public Builder moveUpToKeyboard(boolean b) { info.moveUpToKeyboard = b; return this; }
        public Builder isRequestFocus(boolean b) { info.isRequestFocus = b; return this; }
        public Builder dismissOnBackPressed(boolean b) { info.dismissOnBackPressed = b; return this; }
        public Builder dismissOnTouchOutside(boolean b) { info.dismissOnTouchOutside = b; return this; }
        public Builder atView(View v) { info.atView = v; return this; }
        public Builder maxWidth(int w) { info.maxWidth = w; return this; }
        public Builder maxHeight(int h) { info.maxHeight = h; return this; }
        public Builder offsetX(int x) { info.offsetX = x; return this; }
        public Builder offsetY(int y) { info.offsetY = y; return this; }
        public Builder popupPosition(PopupPosition p) { info.popupPosition = p; return this; }
        public Builder customAnimator(PopupAnimator a) { info.customAnimator = a; return this; }
        public Builder setPopupCallback(SimpleCallback c) { info.xPopupCallback = c; return this; }
        public Builder customHostLifecycle(Lifecycle l) { info.hostLifecycle = l; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
