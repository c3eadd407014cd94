/*
 * Draggable folder list with two row kinds: type 1010 for folder rows and 1007 for title rows,
 * with an empty holder for any other type. Title rows are excluded from dragging before the header
 * and footer bounds check of FolderSortBaseAdapter runs.
 */
package com.alsano.club.module.club.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.base.adapter.EmptyHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alsano.club.module.club.adapter.holder.picture.FolderTitleHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureFolderHolder;

public class FolderSortAdapter extends FolderSortBaseAdapter {

    public FolderSortAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public boolean isNotDragPosition(int position) {
        // The data item at this position decides the case; 1007 is the same type that
        // onCreateMultiViewHolder turns into a FolderTitleHolder.
        MultiItemEntity entry = getData().get(position);
        // title rows cannot be dragged
        if(entry.getItemType() == 1007){
            return true;
        }else{
            // Folder rows fall through to the header and footer check, so they can be dragged
            // unless they sit in a header or footer slot.
            return super.isNotDragPosition(position);
        }
    }

    @Override
    public BaseNewViewHolder onCreateMultiViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 1010:
                return new PictureFolderHolder(parent);
            case 1007:
                return new FolderTitleHolder(parent);
            default:
                return new EmptyHolder(parent);
        }
    }

}
