// Stand-in for XPopup (com.lxj.xpopup): a popup placed below (or above) the view given by atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;


public class AttachPopupView extends BasePopupView {
    public FrameLayout attachPopupContainer;
    public boolean isShowUp;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams boxParams() {
        return new LayoutParams(-2, -2, Gravity.TOP | Gravity.START);
    }

    public void doAttach() {
        attachPopupContainer = box;
        View at = popupInfo.atView;
        if (at == null || box == null) return;
        int w = getResources().getDisplayMetrics().widthPixels, h = getResources().getDisplayMetrics().heightPixels;
        box.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST));
        int[] loc = new int[2];
        at.getLocationInWindow(loc);
        int mh = box.getMeasuredHeight();
        isShowUp = loc[1] + at.getHeight() + mh > h && loc[1] - mh >= 0;
        LayoutParams lp = (LayoutParams) box.getLayoutParams();
        lp.leftMargin = Math.max(0, Math.min(loc[0] + popupInfo.offsetX, w - box.getMeasuredWidth()));
        lp.topMargin = isShowUp ? loc[1] - mh - popupInfo.offsetY : loc[1] + at.getHeight() + popupInfo.offsetY;
        box.setLayoutParams(lp);
    }

    @Override
    public void initAnimator() {
        doAttach();
        super.initAnimator();
    }
}
