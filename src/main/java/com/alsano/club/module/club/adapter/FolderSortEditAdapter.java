/*
 * Single-type draggable list whose rows are all FolderSortEditHolder. Header and footer positions
 * are excluded from dragging by a bounds check on the adapter position, and the drag start, offset
 * and end callbacks of DragAdapter are relayed to an optional DragListener, which is skipped while
 * null.
 */
package com.alsano.club.module.club.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.drag.DragAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.club.adapter.holder.FolderSortEditHolder;

public class FolderSortEditAdapter extends DragAdapter {

    /**
     * Public, so it may be assigned directly as well as through setListener; null silently drops
     * drag events.
     */
    public DragListener listener;

    public FolderSortEditAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void setListener(DragListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true for headers (position below the header count) and, only when a footer exists,
     * for positions at or past data size plus header count. Example: no headers, 3 items and a
     * footer: positions 0 to 2 drag, 3 does not.
     */
    @Override
    public boolean isNotDragPosition(int position) {
        if(getHeaderLayoutCount() != 0 && position < getHeaderLayoutCount()){
            return true;
        }

        if(getFooterLayoutCount() != 0){
            if(getHeaderLayoutCount() != 0 && position >= getData().size() + getHeaderLayoutCount()){
                return true;
            }else if(getHeaderLayoutCount() == 0 && position >= getData().size()){
                return true;
            }
        }
        return false;
    }

    /**
     * viewType is ignored, so every default row is an edit holder.
     */
    @Override
    public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new FolderSortEditHolder(parent);
    }

    /**
     * Called by DragAdapter with the drag's start and end coordinates and whether it began with a
     * long press; forwarded unchanged.
     */
    @Override
    public void onEndOffset(RecyclerView.ViewHolder holder, float xStart, float yStart, float xEnd, float yEnd, boolean isLongPressDrag) {
        if(listener != null){
            listener.onDragOffset(holder, xStart, yStart, xEnd, yEnd, isLongPressDrag);
        }
    }

    @Override
    public void onEndDrag(RecyclerView.ViewHolder holder) {
        if(listener != null){
            listener.onDragEnd(holder);
        }
    }

    @Override
    public void onStarDrag(RecyclerView.ViewHolder holder) {
        if(listener != null){
            listener.onDragStart(holder);
        }
    }

    /**
     * A separate type from the listener interfaces of the other sort adapters, so an
     * implementation of one cannot be passed to the others.
     */
    public interface DragListener{
        void onDragOffset(RecyclerView.ViewHolder holder, float xStart, float yStart, float xEnd, float yEnd, boolean isLongPressDrag);

        void onDragEnd(RecyclerView.ViewHolder holder);

        void onDragStart(RecyclerView.ViewHolder holder);
    }
}
