/*
 * Shared base for draggable folder-sort lists. It marks header and footer positions as not
 * draggable, treats types 1007 to 1009 as fixed, and forwards drag start, offset and end callbacks
 * from DragMultiAdapter to one optional DragListener. Subclasses supply the holders; the listener
 * can be set at any time and is skipped while null.
 */
package com.alsano.club.module.club.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.drag.DragMultiAdapter;

public abstract class FolderSortBaseAdapter extends DragMultiAdapter {

    /**
     * Public, so it can also be assigned directly without setListener; null means drag events are
     * dropped.
     */
    public DragListener listener;

    public FolderSortBaseAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void setListener(DragListener listener) {
        this.listener = listener;
    }

    /**
     * Types 1007, 1008 and 1009 are always fixed; any other type defers to DragMultiAdapter.
     */
    @Override
    public boolean isFixedViewType(int viewType) {
        switch (viewType){
            case 1007:
            case 1008:
            case 1009:
                return true;
        }
        return super.isFixedViewType(viewType);
    }

    /**
     * Positions include the header rows. Example with 2 headers, 5 data rows and a footer: 0 and 1
     * are headers, 2 to 6 are data, 7 and above are footer, so only 2 to 6 can be dragged.
     */
    @Override
    public boolean isNotDragPosition(int position) {
        if(getHeaderLayoutCount() != 0 && position < getHeaderLayoutCount()){
            return true;
        }

        // Footer positions are only blocked when a footer exists; with no footer every position
        // after the headers is allowed.
        if(getFooterLayoutCount() != 0){
            // The footer starts right after the data, at data size plus header count; the next
            // branch is the same bound with a header count of zero.
            if(getHeaderLayoutCount() != 0 && position >= getData().size() + getHeaderLayoutCount()){
                return true;
            }else if(getHeaderLayoutCount() == 0 && position >= getData().size()){
                return true;
            }
        }
        return false;
    }

    /**
     * Each drag callback is passed to the listener with its arguments unchanged; no drag state is
     * kept here.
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
     * Implemented by the screen that hosts the list to react to drag start, movement and end.
     */
    public interface DragListener{
        void onDragOffset(RecyclerView.ViewHolder holder, float xStart, float yStart, float xEnd, float yEnd, boolean isLongPressDrag);

        void onDragEnd(RecyclerView.ViewHolder holder);

        void onDragStart(RecyclerView.ViewHolder holder);
    }

}
