/*
 * Thickens the text in the given TextViews by drawing their glyphs with both fill and stroke.
 */
package com.base.utils;

import android.graphics.Paint;
import android.widget.TextView;

public class TextViewUtils {

    /**
     * Fakes a heavier text weight by stroking the glyphs with the given width.
     */
    public static void setStrokeWidth(float width, TextView... textViews) {
        if (textViews == null) {
            return;
        }
        for (TextView textView : textViews) {
            if (textView == null) {
                continue;
            }
            // The change goes to the view's own Paint, so it stays for later text on that view;
            // invalidate makes the view redraw now.
            Paint paint = textView.getPaint();
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(width);
            textView.invalidate();
        }
    }
}
