// Stand-in for DragViewLayout (com.yanxuwen.dragview): reads a viewer page's position and item from its fragment arguments.
package com.yanxuwen.dragview;

import android.os.Bundle;

import java.io.Serializable;

public class DrawData<T> {
    static final String POSITION = "drag_position", DATA = "drag_data";
    private final int position;
    private final T data;

    @SuppressWarnings("unchecked")
    public DrawData(Bundle arguments) {
        position = arguments == null ? 0 : arguments.getInt(POSITION);
        Serializable s = arguments == null ? null : arguments.getSerializable(DATA);
        data = (T) s;
    }

    public int getPosition() {
        return position;
    }

    public T getData() {
        return data;
    }
}
