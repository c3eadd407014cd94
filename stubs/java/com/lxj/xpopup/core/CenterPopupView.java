// Stand-in for XPopup (com.lxj.xpopup): a popup centred on the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;


public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams boxParams() {
        return new LayoutParams(-2, -2, Gravity.CENTER);
    }

    @Override
    protected int defaultMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
    }
}
