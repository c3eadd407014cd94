/*
 * Base for draggable picture-sort lists that combines an editing flag reported through
 * RecordChecker and announced with a MarkerHolder event on RxBus, the header and footer drag
 * bounds also used by the folder sort adapters, and forwarding of DragMultiAdapter's drag
 * callbacks to an optional DragListener. Types 1007 to 1009 are marked fixed; subclasses create
 * the holders.
 */
package com.alsano.club.module.club.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.drag.DragMultiAdapter;
import com.module.frame.rx.RxBus;

import app.record.RecordChecker;
import app.cloud.event.MarkerHolder;

public abstract class PictureSortBaseAdapter extends DragMultiAdapter implements RecordChecker {

    /**
     * Writing this field directly skips the RxBus event, so holders waiting for that event are not
     * told of the change.
     */
    public boolean editing;
    /**
     * Null means drag callbacks are dropped.
     */
    public DragListener listener;

    public PictureSortBaseAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * The flag is set before the event is posted, so any handler that reads checkRecord while
     * handling the event sees the new value.
     */
    public void setEditing(boolean editing) {
        this.editing = editing;
        // tell the holders that the editing state changed
        RxBus.getDefault().post(new MarkerHolder());
    }

    public void setListener(DragListener listener) {
        this.listener = listener;
    }

    /**
     * Reports the editing flag as this adapter's RecordChecker state.
     */
    @Override
    public boolean checkRecord() {
        return editing;
    }

    /**
     * Types 1007, 1008 and 1009 are fixed; other types defer to DragMultiAdapter.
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
     * Headers occupy positions 0 to count minus 1 and the footer starts at data size plus header
     * count. Example: 1 header, 4 items and a footer: positions 1 to 4 drag, 0 and 5 do not.
     */
    @Override
    public boolean isNotDragPosition(int position) {
        if(getHeaderLayoutCount() != 0 && position < getHeaderLayoutCount()){
            return true;
        }

        // With no footer, no position past the headers is blocked.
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
     * Each drag callback goes to the listener unchanged and is dropped while no listener is set.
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
     * A separate type from FolderSortBaseAdapter.DragListener despite having the same methods.
     */
    public interface DragListener{
        void onDragOffset(RecyclerView.ViewHolder holder, float xStart, float yStart, float xEnd, float yEnd, boolean isLongPressDrag);

        void onDragEnd(RecyclerView.ViewHolder holder);

        void onDragStart(RecyclerView.ViewHolder holder);
    }

}
