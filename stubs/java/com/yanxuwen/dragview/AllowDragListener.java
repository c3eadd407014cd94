// Stand-in for DragViewLayout (com.yanxuwen.dragview): lets a page say whether a drag may close the viewer now.
package com.yanxuwen.dragview;

public interface AllowDragListener {
    boolean isAllowDrag();
}
