/*
 * An ItemDecoration that reserves titleHeight pixels above the first row of each section and
 * paints the section tag there. It also paints the topmost visible row's tag over the top edge, so
 * the current section stays pinned. Sections come from the BaseIndexPinyinBean list given to
 * setDatas, and adapter positions are shifted by headerViewCount to index it. getItemOffsets,
 * onDraw and onDrawOver all decide through startsSection and tagAt, so the space reserved and the
 * titles drawn stay in step.
 */
package com.aiyu.indexbar.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynolor.app.indexbar.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Draws a section title above the first row of each letter, and keeps the current one pinned to
 * the top of the list.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private List<? extends BaseIndexPinyinBean> datas;
    /**
     * Defaults to 30dp.
     */
    private int titleHeight;
    private int colorTitleBg = Color.TRANSPARENT;
    private int colorTitleFont = Color.GRAY;
    private int paddingLeft;
    /**
     * Rows before the data rows. Header positions map to negative data indexes, which tagAt treats
     * as having no tag.
     */
    private int headerViewCount;

    public SuspensionDecoration(Context context) {
        titleHeight = (int) (context.getResources().getDisplayMetrics().density * 30);
        paint.setTextSize(context.getResources().getDisplayMetrics().scaledDensity * 14);
    }

    public SuspensionDecoration setDatas(List<? extends BaseIndexPinyinBean> datas) {
        this.datas = datas;
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int colorTitleBg) {
        this.colorTitleBg = colorTitleBg;
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int colorTitleFont) {
        this.colorTitleFont = colorTitleFont;
        return this;
    }

    public SuspensionDecoration setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        return this;
    }

    public SuspensionDecoration setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
        return this;
    }

    /**
     * Returns null for out-of-range positions, a missing list or rows with isShowSuspension off,
     * so headers and hidden rows get no title.
     */
    private String tagAt(int dataPosition) {
        if (datas == null || dataPosition < 0 || dataPosition >= datas.size()) {
            return null;
        }
        BaseIndexPinyinBean bean = datas.get(dataPosition);
        return bean.isShowSuspension() ? bean.getSuspensionTag() : null;
    }

    /**
     * A row opens a section when it has a tag and is either the first data row or differs in tag
     * from the previous row; for example, tags A, A, B open sections at 0 and 2.
     */
    private boolean startsSection(int dataPosition) {
        String tag = tagAt(dataPosition);
        return tag != null && (dataPosition == 0 || !tag.equals(tagAt(dataPosition - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headerViewCount;
        // Only rows that open a section get top space; all others get zero.
        outRect.set(0, startsSection(position) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child) - headerViewCount;
            if (startsSection(position)) {
                // The title sits in the gap reserved by getItemOffsets, directly above the child's
                // top.
                drawTitle(c, parent, child.getTop() - titleHeight, tagAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        // The first attached child counts as the topmost row, and its tag is pinned even when it
        // does not open a section.
        int position = parent.getChildAdapterPosition(parent.getChildAt(0)) - headerViewCount;
        String tag = tagAt(position);
        if (tag != null) {
            // Drawn at the list's top padding over the content, so it covers the in-list title
            // that scrolls beneath it.
            drawTitle(c, parent, parent.getPaddingTop(), tag);
        }
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        paint.setColor(colorTitleBg);
        // The background spans the list's width inside its horizontal padding.
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, paint);
        paint.setColor(colorTitleFont);
        paint.getTextBounds(tag, 0, tag.length(), bounds);
        // A baseline at the title's middle plus half the text bounds height centers the glyphs
        // vertically.
        c.drawText(tag, parent.getPaddingLeft() + paddingLeft, top + titleHeight / 2f + bounds.height() / 2f, paint);
    }
}
