/*
 * Drag-sort list of cloud pictures built on PictureSortBaseAdapter, which receives the
 * RecyclerView at construction.
 */
package com.alsano.club.module.cloud.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.base.adapter.EmptyHolder;
import com.alsano.club.module.cloud.adapter.holder.CloudPictureNormalHolder;
import com.alsano.club.module.club.adapter.PictureSortBaseAdapter;
import com.alsano.club.module.club.adapter.holder.picture.PictureCustomTitleHolder;

public class CloudPictureSortAdapter extends PictureSortBaseAdapter {

    public CloudPictureSortAdapter(RecyclerView moveRecyclerView) {
        super(moveRecyclerView);
    }

    @Override
    public BaseNewViewHolder onCreateMultiViewHolder(ViewGroup parent, int viewType) {
        // Type 1005 rows get the normal picture holder and type 1007 rows get the custom title
        // holder; every other type gets an EmptyHolder, so only these two types render content.
        switch (viewType){
            case 1005:
                return new CloudPictureNormalHolder(parent);
            case 1007:
                return new PictureCustomTitleHolder(parent);
            default:
                return new EmptyHolder(parent);
        }
    }
}
