/*
 * Drag-sort list of cloud folders: items of type 1007 are shown with FolderTitleHolder and held in
 * place, every other type gets a CloudPictureFolderHolder, and the drag handling itself comes from
 * FolderSortBaseAdapter, which receives the RecyclerView at construction.
 */
package com.alsano.club.module.cloud.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.cloud.adapter.holder.CloudPictureFolderHolder;
import com.alsano.club.module.club.adapter.FolderSortBaseAdapter;
import com.alsano.club.module.club.adapter.holder.picture.FolderTitleHolder;

public class CloudFolderSortAdapter extends FolderSortBaseAdapter {
    public CloudFolderSortAdapter(RecyclerView moveRecyclerView) {
        super(moveRecyclerView);
    }

    /**
     * Reads the item type from getData(), so position is used directly as a data index; type 1007
     * rows never drag, and every other row defers to the base rule.
     */
    @Override
    public boolean isNotDragPosition(int position) {
        int itemViewType = getData().get(position).getItemType();
        if (itemViewType == 1007) {
            return true;
        }
        return super.isNotDragPosition(position);
    }

    @Override
    public BaseNewViewHolder onCreateMultiViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 1007:
                return new FolderTitleHolder(parent);
            default:
                return new CloudPictureFolderHolder(parent);
        }
    }

}
