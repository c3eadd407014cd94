/*
 * Draggable strip of RecordImageBean images for publishing, each shown by PublishImageHolder.
 * DragAdapter drives the gestures and calls back into this class. This class forwards drag start,
 * movement and end to an optional DragListener and does nothing when none is set.
 * isNotDragPosition keeps headers, a trailing add item and footers out of dragging.
 */
package com.alsano.club.module.cloud.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.drag.DragAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.cloud.adapter.holder.record.PublishImageHolder;
import com.alsano.club.module.cloud.bean.RecordImageBean;

public class PublishRecordAdapter extends DragAdapter<RecordImageBean> {

    public DragListener listener;

    public PublishRecordAdapter(RecyclerView moveRecyclerView) {
        super(moveRecyclerView);
    }

    public void setListener(DragListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new PublishImageHolder(parent);
    }

    /**
     * Positions are adapter positions that include headers. For example, one header and three data
     * items give lastIndex 2 and end 3. Position 0 is the header and is locked, and position 3 is
     * locked when the last item is the add entry.
     */
    @Override
    public boolean isNotDragPosition(int position) {
        int lastIndex = getData().size() - 1;
        int end = lastIndex;
        int headerCount = 0;
        if(getHeaderLayoutCount() != 0){
            if(position < getHeaderLayoutCount()){
                return true;
            }else{
                headerCount = 1;
            }
        }

        // end moves by one only when headers exist, whatever their number, because headerCount is
        // never more than 1.
        if(headerCount != 0){
            end++;
        }
        // the trailing "add" item cannot be dragged
        if(getData().get(lastIndex).isAdd() && end == position){
            return true;
        }

        // With a footer present, positions after end are footer rows and are locked; without a
        // footer, any position not caught above can be dragged.
        return getFooterLayoutCount() != 0 && position > end;
    }

    @Override
    public void onEndOffset(RecyclerView.ViewHolder viewHolder, float xOffset, float yOffset, float X, float Y, boolean isCurrentViewHolder) {
        if(listener != null){
            listener.onItemOffset(viewHolder, xOffset, yOffset, X, Y, isCurrentViewHolder);
        }
    }

    /**
     * 开始拖拽
     */
    @Override
    public void onStarDrag(RecyclerView.ViewHolder viewHolder) {
        if(listener != null){
            listener.onItemDragStart(viewHolder);
        }
    }

    /**
     * 结束拖拽
     */
    @Override
    public void onEndDrag(RecyclerView.ViewHolder viewHolder) {
        if(listener != null){
            listener.onItemDragEnd(viewHolder);
        }
    }

    public interface DragListener{
        void onItemOffset(RecyclerView.ViewHolder viewHolder, float xOffset, float yOffset, float X, float Y, boolean isCurrentViewHolder);
        void onItemDragStart(RecyclerView.ViewHolder viewHolder);
        void onItemDragEnd(RecyclerView.ViewHolder viewHolder);
    }
}
