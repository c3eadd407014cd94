/*
 * Detail pager adapter that builds an image holder for view types 1 and 2, a video holder for type
 * 3, and a plain PictureDetailBaseHolder for every other type.
 */
package com.alsano.club.module.club.adapter;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewMultiAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.club.adapter.holder.detail.PictureDetailBaseHolder;
import com.alsano.club.module.club.adapter.holder.detail.PictureDetailImgHolder;
import com.alsano.club.module.club.adapter.holder.detail.PictureDetailVideoHolder;

public class PictureDetailAdapter extends BaseNewMultiAdapter {

    @Override
    public BaseNewViewHolder onCreateMultiViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 1:
            case 2:
                return new PictureDetailImgHolder(parent);
            case 3:
                return new PictureDetailVideoHolder(parent);
            // Unlike the other adapters here, unknown types get a base detail holder rather than
            // an EmptyHolder.
            default:
                return new PictureDetailBaseHolder<>(parent);
        }
    }

    /**
     * Delegates straight to the base implementation.
     */
    @Override
    public int getRealItemViewType(int position) {
        return super.getRealItemViewType(position);
    }

}
