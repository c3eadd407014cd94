/*
 * Makes a BaseNewAdapter reorderable by long-press drag: construction attaches an ItemTouchHelper
 * whose DragCallback treats this adapter as both its data source and its Host. The callback asks
 * isEditing and isNotDragPosition at every touch and reports drag start, end and offsets through
 * the empty hooks below, which subclasses may override.
 */
package com.base.adapter.drag;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.base.base.adapter.BaseNewAdapter;

/**
 * Adapter whose rows can be reordered by long-press dragging until closeEdit.
 */
public abstract class DragAdapter<T> extends BaseNewAdapter<T> implements DragCallback.Host {

    private final ItemTouchHelper itemTouchHelper;
    /**
     * Starts true, so rows can be dragged from construction on until closeEdit; enterEdit turns
     * dragging back on.
     */
    private boolean editing = true;

    public DragAdapter(RecyclerView recyclerView) {
        // Attached here, so the adapter must be built with the RecyclerView it serves.
        itemTouchHelper = new ItemTouchHelper(new DragCallback(this, this));
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    public void enterEdit() {
        editing = true;
    }

    public void closeEdit() {
        editing = false;
    }

    @Override
    public boolean isEditing() {
        return editing;
    }

    public ItemTouchHelper getItemTouchHelper() {
        return itemTouchHelper;
    }

    /**
     * Rows that stay in place (headers, footers, titles).
     */
    @Override
    public boolean isNotDragPosition(int position) {
        // False lets every row move; an override that pins a position also keeps other rows from
        // being dropped onto it.
        return false;
    }

    @Override
    public void onStarDrag(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onEndDrag(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onEndOffset(RecyclerView.ViewHolder holder, float xStart, float yStart, float xEnd, float yEnd, boolean isLongPressDrag) {
    }
}
