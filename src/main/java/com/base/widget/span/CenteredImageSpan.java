/*
 * Centres the drawable on the middle of the text's glyphs rather than resting it on the baseline,
 * with optional space on either side. The margins only change the reported width and the drawing
 * offset, so a change shows after the next layout.
 */
package com.base.widget.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * Image span drawn centred on the text line.
 */
public class CenteredImageSpan extends ImageSpan {

    private int marginLeft;
    private int marginRight;

    public CenteredImageSpan(Context context, @DrawableRes int resId) {
        super(context, resId);
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width is the left margin plus the drawable width plus the right margin. The right
        // margin is only blank space after the image.
        return marginLeft + super.getSize(paint, text, start, end, fm) + marginRight;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Example: baseline y 100, ascent -40 and descent 10 put the text centre at 85. A drawable
        // with a bounds bottom of 30 is then drawn from 70 to 100, centred on 85.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x + marginLeft, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
