/*
 * A LinearLayoutManager whose scrolling can be switched off by a flag. When setNoScroll(true) is
 * in effect, both canScroll checks return false, so the RecyclerView ignores scroll gestures in
 * either direction. Otherwise they defer to the superclass, which answers from the layout
 * orientation.
 */
package com.base.widget.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoScrollLayoutManager extends LinearLayoutManager {
    /**
     * False by default, so the manager acts like a plain LinearLayoutManager until the flag is
     * set.
     */
    private boolean isNoScroll;

    public NoScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollHorizontally() {
        if (isNoScroll) {
            return false;
        }
        return super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        if (isNoScroll) {
            return false;
        }
        return super.canScrollVertically();
    }

    public boolean isNoScroll() {
        return isNoScroll;
    }

    public void setNoScroll(boolean noScroll) {
        isNoScroll = noScroll;
    }

    public NoScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public NoScrollLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
