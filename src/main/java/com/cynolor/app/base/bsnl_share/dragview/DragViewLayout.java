/*
 * Watches touches on their way to the first child and takes over once the finger has moved down
 * far enough. From then on it moves and shrinks the child with the finger. Releasing past a
 * quarter of the height marks the layout closed and calls the listener; a shorter drag animates
 * the child back. setStop blocks the takeover entirely.
 */
package com.cynolor.app.base.bsnl_share.dragview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Lets its content be dragged down and released to close; a short drag springs back.
 */
public class DragViewLayout extends FrameLayout {
    private float downY;
    private boolean stop;
    private boolean open = true;
    private boolean scrolling;
    private OnCloseListener onCloseListener;

    public DragViewLayout(Context context) {
        super(context);
    }

    public DragViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isScrolling() {
        return scrolling;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The down position is recorded here because this method sees ACTION_DOWN before the
            // child does. onTouchEvent measures every move from this point.
            downY = ev.getRawY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && !stop && open) {
            // Only a downward move of more than a twentieth of the height is taken over, for
            // example 100 px in a 2000 px layout. Upward moves stay with the child.
            return ev.getRawY() - downY > getHeight() / 20f;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null) {
            return false;
        }
        // Upward movement is clamped to 0, so the child never rises above its resting place.
        float dy = Math.max(0, ev.getRawY() - downY);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                scrolling = true;
                child.setTranslationY(dy);
                // The scale shrinks with distance down to half size: a 500 px drag in a 2000 px
                // layout gives 0.75.
                child.setScaleX(1 - Math.min(0.5f, dy / Math.max(1, getHeight())));
                child.setScaleY(child.getScaleX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrolling = false;
                // No shown code sets open back to true, so after a close further moves are no
                // longer intercepted.
                if (dy > getHeight() / 4f) {
                    open = false;
                    if (onCloseListener != null) {
                        onCloseListener.onClose();
                    }
                } else {
                    child.animate().translationY(0).scaleX(1).scaleY(1).start();
                }
                return true;
        }
        return true;
    }

    public interface OnCloseListener {
        void onClose();
    }
}
