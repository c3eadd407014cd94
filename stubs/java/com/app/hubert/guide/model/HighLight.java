// Stand-in for NewbieGuide (com.app.hubert.guide): a view cut out of the guide's dim layer.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {
    public enum Shape { CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE }

    public final View view;
    public final Shape shape;
    public final int round, padding;
    public final HighlightOptions options;

    HighLight(View view, Shape shape, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    public RectF rect(View parent) {
        int[] a = new int[2], b = new int[2];
        view.getLocationInWindow(a);
        parent.getLocationInWindow(b);
        float l = a[0] - b[0], t = a[1] - b[1];
        return new RectF(l - padding, t - padding, l + view.getWidth() + padding, t + view.getHeight() + padding);
    }
}
