/*
 * Draggable picture list that builds normal picture rows for type 1005 and custom title rows for
 * type 1007; drag bounds, editing state and listener forwarding come from PictureSortBaseAdapter.
 */
package com.alsano.club.module.club.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.base.adapter.EmptyHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureCustomTitleHolder;
import com.alsano.club.module.club.adapter.holder.picture.PictureNormalHolder;

public class PictureSortAdapter extends PictureSortBaseAdapter {

    public PictureSortAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public BaseNewViewHolder onCreateMultiViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 1005:
                return new PictureNormalHolder(parent);
            case 1007:
                return new PictureCustomTitleHolder(parent);
            // Types 1008 and 1009, though fixed in the base, fall through to an empty holder here.
            default:
                return new EmptyHolder(parent);
        }
    }

}
