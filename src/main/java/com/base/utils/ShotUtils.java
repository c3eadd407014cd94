/*
 * Renders a laid-out view into a new ARGB_8888 bitmap of its current width and height.
 */
package com.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ShotUtils {

    /**
     * Draws the view into a new bitmap; null when the view has no size yet.
     */
    public static Bitmap view2Bitmap(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // The canvas draws straight into the bitmap, so everything the view draws, its background
        // included, ends up in the result.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
