// Stand-in for XPopup (com.lxj.xpopup): a popup along the left or right edge of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;


import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams boxParams() {
        return new LayoutParams(-2, -1, popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START);
    }
}
