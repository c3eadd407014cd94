/*
 * A RecyclerView that damps horizontal flings by a settable factor before handing them to the
 * normal fling logic; vertical velocity passes through unchanged.
 */
package com.cynolor.app.base.bsnl_share.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SpeedRecyclerView extends RecyclerView {
    // fling 速度比例
    private double scale = 0.6;

    public SpeedRecyclerView(Context context) {
        super(context);
    }

    public SpeedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * With the default 0.6, a velocityX of 2000 becomes 1200; the int cast truncates toward zero.
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        // 速度按百分比减小
        return super.fling((int) (velocityX * scale), velocityY);
    }

    public void setflingScale(double scale) {
        this.scale = scale;
    }
}
