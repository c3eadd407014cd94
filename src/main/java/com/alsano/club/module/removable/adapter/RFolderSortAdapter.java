/*
 * Folder sort adapter for the removable module. It builds its own rows (1007 as a title, 1010 as a
 * removable picture folder) and stops title rows from being dragged.
 */
package com.alsano.club.module.removable.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.base.adapter.EmptyHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alsano.club.module.club.adapter.FolderSortBaseAdapter;
import com.alsano.club.module.club.adapter.holder.picture.FolderTitleHolder;
import com.alsano.club.module.removable.adapter.holder.RPictureFolderHolder;

public class RFolderSortAdapter extends FolderSortBaseAdapter {

    public RFolderSortAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public boolean isNotDragPosition(int position) {
        // Looks up the entity at the adapter position; a view type of 1007 makes the row not
        // draggable, and every other type is left to the base class's rule.
        MultiItemEntity entity = getData().get(position);
        if (entity.getItemType() == 1007) {
            return true;
        }
        return super.isNotDragPosition(position);
    }

    @Override
    public BaseNewViewHolder onCreateMultiViewHolder(ViewGroup parent, int viewType) {
        // Type 1007 gets a FolderTitleHolder and 1010 an RPictureFolderHolder; any other type
        // falls back to an EmptyHolder.
        switch (viewType) {
            case 1007:
                return new FolderTitleHolder(parent);
            case 1010:
                return new RPictureFolderHolder(parent);
            default:
                return new EmptyHolder(parent);
        }
    }
}
