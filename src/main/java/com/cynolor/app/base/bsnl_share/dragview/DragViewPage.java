/*
 * A ViewPager that works with a DragViewLayout. While a page swipe is under way it tells the
 * layout to stop its own drag tracking. It handles touches itself only when the layout reports
 * open and not scrolling. setDragViewLayout must be called before any scroll or touch reaches the
 * pager, because both overrides dereference the layout directly.
 */
package com.cynolor.app.base.bsnl_share.dragview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 继承ViewPager解决和DragViewLayout的滑动冲突
 */
public class DragViewPage extends ViewPager {

    public DragViewPage(Context context) {
        super(context);
    }

    public DragViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragViewLayout mDragViewLayout;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        //停止DragViewLayout滑动监听
        mDragViewLayout.setStop(positionOffset != 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //非按下事件且DragViewLayout处于打开状态、未在滑动时，才由DragViewPage消费事件
        if (ev.getAction() != MotionEvent.ACTION_DOWN && mDragViewLayout.isOpen() && !mDragViewLayout.isScrolling()) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    public void setDragViewLayout(DragViewLayout mDragViewLayout) {
        this.mDragViewLayout = mDragViewLayout;
    }
}
