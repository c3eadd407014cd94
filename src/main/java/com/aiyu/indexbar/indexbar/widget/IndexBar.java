/*
 * A vertical letter strip that draws an index and, on touch, scrolls a LinearLayoutManager to the
 * first row carrying the touched letter. setSourceDatas reads isSort, needRealIndex and
 * suspensionDecoration at call time, so the setters must run before it. It tags every row with a
 * letter or '#', sorts the list in place, picks the letters to show (all 27, or only those present
 * with needRealIndex) and hands the list to the SuspensionDecoration. onDraw and onTouchEvent
 * split the padded height evenly over indexDatas, so a touch maps to the same letter that is drawn
 * there.
 */
package com.aiyu.indexbar.indexbar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aiyu.indexbar.suspension.SuspensionDecoration;
import com.base.utils.PinyinUtils;
import com.cynolor.app.indexbar.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.text.Collator;

/**
 * The A-Z bar beside a list: it sorts the list by the pinyin of each row, tags the rows with their
 * letter, and scrolls the list to a letter while it is touched.
 */
public class IndexBar extends View {
    /**
     * Fixed order A to Z, then '#'. '#' is the tag for rows not converted to pinyin and the
     * fallback passed to PinyinUtils.getFirst.
     */
    private static final List<String> ALL_INDEX = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Letters currently drawn and touchable. setSourceDatas replaces the whole list.
     */
    private List<String> indexDatas = new ArrayList<>(ALL_INDEX);
    /**
     * The same list instance that setSourceDatas sorted, so its positions match adapter positions
     * minus headerViewCount.
     */
    private List<? extends BaseIndexPinyinBean> sourceDatas;
    private TextView pressedShowTextView;
    private SuspensionDecoration suspensionDecoration;
    private LinearLayoutManager layoutManager;
    private boolean needRealIndex;
    private boolean isSort = true;
    /**
     * Number of adapter rows before the data rows. It is added to the data index when scrolling.
     */
    private int headerViewCount;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp text size.
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 12);
    }

    public IndexBar setPressedShowTextView(TextView pressedShowTextView) {
        this.pressedShowTextView = pressedShowTextView;
        return this;
    }

    public IndexBar setSuspensionDecoration(SuspensionDecoration suspensionDecoration) {
        this.suspensionDecoration = suspensionDecoration;
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setIsSort(boolean isSort) {
        this.isSort = isSort;
        return this;
    }

    public IndexBar setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    /**
     * Fills each row's pinyin and index letter, sorts the rows (when sorting is on) and, with real
     * index, keeps only the letters that occur.
     */
    public IndexBar setSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        this.sourceDatas = datas;
        if (datas == null) {
            return this;
        }
        for (BaseIndexPinyinBean bean : datas) {
            // A null target is treated as empty text.
            String target = bean.getTarget() == null ? "" : bean.getTarget();
            // Rows not marked for pinyin always go under '#'.
            String tag = bean.isNeedToPinyin() ? PinyinUtils.getFirst(target, "#") : "#";
            // Prefixing the tag groups the sort key by letter first; for example, tag 'B' and
            // target 'bob' give 'Bbob'.
            bean.setBaseIndexPinyin(tag + target);
            bean.setBaseIndexTag(tag);
            bean.setSuspensionTag(tag);
        }
        if (isSort) {
            final Collator collator = Collator.getInstance(Locale.CHINA);
            // Sorts the caller's list in place. '#' rows always go after lettered rows, and the
            // rest compare by the Locale.CHINA Collator on the prefixed key.
            Collections.sort(datas, new Comparator<BaseIndexPinyinBean>() {
                @Override
                public int compare(BaseIndexPinyinBean a, BaseIndexPinyinBean b) {
                    boolean aOther = "#".equals(a.getBaseIndexTag());
                    boolean bOther = "#".equals(b.getBaseIndexTag());
                    if (aOther != bOther) {
                        return aOther ? 1 : -1;
                    }
                    return collator.compare(a.getBaseIndexPinyin(), b.getBaseIndexPinyin());
                }
            });
        }
        // Keeps tags in first-seen order. After sorting that is alphabetical with '#' last; with
        // sorting off it is the order in which rows appear.
        if (needRealIndex) {
            indexDatas = new ArrayList<>();
            for (BaseIndexPinyinBean bean : datas) {
                if (!indexDatas.contains(bean.getBaseIndexTag())) {
                    indexDatas.add(bean.getBaseIndexTag());
                }
            }
        } else {
            // Rebuilt from ALL_INDEX so an earlier real index does not linger.
            indexDatas = new ArrayList<>(ALL_INDEX);
        }
        // The decoration reads the tags set above, so it receives the list only after tagging.
        if (suspensionDecoration != null) {
            suspensionDecoration.setDatas(datas);
        }
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexDatas.isEmpty()) {
            return;
        }
        // Each letter gets an equal slice of the padded height; for example, 540px of content over
        // 27 letters gives 20px per slot.
        float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexDatas.size();
        for (int i = 0; i < indexDatas.size(); i++) {
            // Ascent is negative, so subtracting half of descent plus ascent centers the glyph
            // vertically in its slot.
            float baseline = getPaddingTop() + itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(indexDatas.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexDatas.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexDatas.size();
                // Uses the same slot height as onDraw. For example, y=95 with top padding 15 and
                // 20px slots gives index 4, which is 'E' with the full index.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                // Clamps touches above or below the strip to the first or last letter.
                index = Math.max(0, Math.min(indexDatas.size() - 1, index));
                String letter = indexDatas.get(index);
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(View.VISIBLE);
                    pressedShowTextView.setText(letter);
                }
                scrollTo(letter);
                return true;
            // Any other action, such as up or cancel, hides the floating letter. Every event is
            // consumed, and consuming ACTION_DOWN is what keeps the following moves arriving.
            default:
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(View.GONE);
                }
                return true;
        }
    }

    private void scrollTo(String letter) {
        if (layoutManager == null || sourceDatas == null) {
            return;
        }
        // Linear search for the first row with the tag. A letter missing from the list, which can
        // happen with the full index, scrolls nothing.
        for (int i = 0; i < sourceDatas.size(); i++) {
            if (letter.equals(sourceDatas.get(i).getBaseIndexTag())) {
                // Offset 0 puts that row at the top of the list.
                layoutManager.scrollToPositionWithOffset(i + headerViewCount, 0);
                return;
            }
        }
    }
}
