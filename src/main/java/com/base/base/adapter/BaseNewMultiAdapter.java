/*
 * Builds multi-layout lists: holder creation goes to onCreateMultiViewHolder, and each data row's
 * view type comes from its MultiItemEntity.getItemType(), while header rows and rows past the data
 * keep the base type.
 */
package com.base.base.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseNewMultiAdapter extends BaseNewAdapter<MultiItemEntity>  {

    @Override
    public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return onCreateMultiViewHolder(parent, viewType);
    }

    /**
     * 多布局 复写这个方法
     */
    public abstract BaseNewViewHolder onCreateMultiViewHolder(ViewGroup parent, int viewType);


    @Override
    public final int getItemViewType(int position) {
        int headCount = getHeaderLayoutCount();
        // Header rows and rows after the data use the base type; data rows subtract the header
        // count, e.g. 2 headers and position 5 give data index 3.
        if (headCount != 0 && headCount > position) {
            return super.getItemViewType(position);
        } else if (getData() != null && getData().size() + headCount > position) {
            return this.getRealItemViewType(position - headCount);
        } else {
            return super.getItemViewType(position);

        }
    }

    public int getRealItemViewType(int position) {
        return (getData()).get(position).getItemType();

    }


}
