// Stand-in for DragViewLayout (com.yanxuwen.dragview): callbacks of a drag viewer (origin view, set-up, drag status, page).
package com.yanxuwen.dragview.listener;

import android.view.View;

public abstract class Listener<T> {
    public View getCurView(int position, T data) {
        return null;
    }

    public void init() {
    }

    /** 1 shown, 2 entering, 3 exiting, 4 dragging. */
    public void onDragStatus(int status) {
    }

    public void onPageSelected(int position) {
    }
}
