// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a filled rounded box behind the selected tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

public class WrapPagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int horizontalPadding, verticalPadding;
    private List<View> titles;
    private int position;
    private float offset;

    public WrapPagerIndicator(Context context) {
        super(context);
        verticalPadding = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    public void setFillColor(int fillColor) {
        paint.setColor(fillColor);
        invalidate();
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        titles = titleViews;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    private float[] box(View v) {
        float half = (v instanceof TextView ? ((TextView) v).getLineHeight() : v.getHeight() / 2f) / 2f + verticalPadding;
        float cy = v.getTop() + v.getHeight() / 2f;
        return new float[]{v.getLeft() + v.getPaddingLeft() - horizontalPadding, cy - half,
                v.getRight() - v.getPaddingRight() + horizontalPadding, cy + half};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles == null || position >= titles.size()) return;
        float[] a = box(titles.get(position)), b = box(titles.get(Math.min(position + 1, titles.size() - 1)));
        rect.set(a[0] + (b[0] - a[0]) * offset, a[1], a[2] + (b[2] - a[2]) * offset, a[3]);
        canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, paint);
    }
}
