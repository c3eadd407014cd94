// Stand-in for TriangleLabelView (jp.shts.android.library): a coloured top-left corner triangle with a diagonal label.
package jp.shts.android.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class TriangleLabelView extends View {
    private final Paint triangle = new Paint(Paint.ANTI_ALIAS_FLAG), text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String primaryText = "";

    public TriangleLabelView(Context context) {
        this(context, null);
    }

    public TriangleLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        triangle.setColor(0xFF66C796);
        text.setColor(0xFFFFFFFF);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setPrimaryText(String s) {
        primaryText = s == null ? "" : s;
        invalidate();
    }

    public void setPrimaryTextColor(int color) {
        text.setColor(color);
        invalidate();
    }

    public void setTriangleBackgroundColor(int color) {
        triangle.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int w, int h) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, w), resolveSize(size, h));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        Path p = new Path();
        p.moveTo(0, 0);
        p.lineTo(w, 0);
        p.lineTo(0, h);
        p.close();
        canvas.drawPath(p, triangle);
        canvas.save();
        canvas.rotate(-45, w / 3f, h / 3f);
        canvas.drawText(primaryText, w / 3f, h / 3f - (text.ascent() + text.descent()) / 2, text);
        canvas.restore();
    }
}
