// Stand-in for ShadowLayout (com.lihang): a frame that casts a shadow around its bounds.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed 4dp platform elevation shadow; ShadowLayout draws its own configurable shadow.
        setOutlineProvider(ViewOutlineProvider.BOUNDS);
        setElevation(4 * getResources().getDisplayMetrics().density);
    }

    public void setLayoutBackground(int color) {
        setBackgroundColor(color);
    }
}
