/*
 * Turns each touch gesture on this RecyclerView into a vertical or horizontal reading and reports
 * it to the parent through ParentDisableUtils before normal dispatch. Nothing changes unless
 * setNestDeal(true) was called. A DOWN event resets the reading, MOVE events classify each step,
 * and UP or CANCEL always ends with the parent flag cleared.
 */
package com.base.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.base.utils.ParentDisableUtils;

/**
 * Description:resolve the conflict between RecyclerView and its parent's touch event
 */
public class NestVerticalRecyclerView extends RecyclerView {
    public NestVerticalRecyclerView(Context context) {
        super(context);
    }

    public NestVerticalRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public NestVerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Raw screen coordinates of the previous event. Each MOVE compares against the last step, not
     * against the gesture start.
     */
    private int lastX = -1;
    private int lastY = -1;
    /**
     * Set once a step moves more in x than in y, and cleared only on the next DOWN.
     */
    public boolean isHorizontal;
    private boolean isNestDeal;//是否处理父类嵌套滑动冲突

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isNestDeal)
            return super.dispatchTouchEvent(ev);

        int x, y;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //重置水平滑动标志
                isHorizontal = false;

                lastX = (int) ev.getRawX();
                lastY = (int) ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                x = (int) ev.getRawX();
                y = (int) ev.getRawY();
                // Example: a step from (100,200) to (103,210) gives dx 3 and dy 10, so it counts
                // as vertical and setDisable(true) is sent. A later step to (110,212) gives dx 7
                // and dy 2, so horizontal is set and stays set. Equal deltas count as vertical.
                int dx = Math.abs(x - lastX);
                int dy = Math.abs(y - lastY);

                //水平滑动结束前不取消父控件拦截录事件
                if (isHorizontal) {
                    setDisable(false);
                }
                //水平滑动
                else if (dx > dy) {
                    setDisable(false);
                    //水平滑动开始
                    isHorizontal = true;
                }
                //纵向滑动
                else {
                    setDisable(true);
                }

                lastX = (int) ev.getRawX();
                lastY = (int) ev.getRawY();
                break;

            // Clearing here keeps the parent flag from staying set after the finger lifts or the
            // gesture is cancelled.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setDisable(false);
                break;
        }

        // Super is still called for every event, so this view scrolls as usual whatever the parent
        // is told.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Description:设置父容器touch事件的enable
     */
    public void setDisable(boolean disable) {
        ParentDisableUtils.setHorizontalParentDisable(getParent(), disable);
    }

    /**
     * Description:由嵌套解冲突的view决定是否分发事件
     * params：true：RecyclerView处理嵌套滑动解冲性，false：RecyclerView不处理嵌套滑动解冲性
     */
    public void setNestDeal(boolean nestDeal) {
        isNestDeal = nestDeal;
    }
}
