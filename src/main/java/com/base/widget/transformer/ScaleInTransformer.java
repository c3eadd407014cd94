/*
 * Scales each ViewPager2 page by its distance from the centre: full size for the current page,
 * down to 0.85 at one page away or farther.
 */
package com.base.widget.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Shrinks the pages beside the current one.
 */
public class ScaleInTransformer implements ViewPager2.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Halfway out, position 0.5 gives 0.85 + 0.15 × 0.5 = 0.925.
        float scale = position < -1 || position > 1 ? MIN_SCALE
                : MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
        page.setPivotY(page.getHeight() / 2f);
        // Pages on the left pivot on their right edge and pages on the right on their left edge,
        // so both shrink toward the current page.
        page.setPivotX(position < 0 ? page.getWidth() : position > 0 ? 0 : page.getWidth() / 2f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
