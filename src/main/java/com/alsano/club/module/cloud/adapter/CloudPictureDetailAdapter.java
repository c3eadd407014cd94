/*
 * Pages of the cloud picture detail view, with one holder per item type: types 1 and 2 both use
 * the image holder, type 3 uses the video holder, and any other type uses the base detail holder.
 */
package com.alsano.club.module.cloud.adapter;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewMultiAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.cloud.adapter.holder.detail.CloudPictureDetailBaseHolder;
import com.alsano.club.module.cloud.adapter.holder.detail.CloudPictureDetailImgHolder;
import com.alsano.club.module.cloud.adapter.holder.detail.CloudPictureDetailVideoHolder;

public class CloudPictureDetailAdapter extends BaseNewMultiAdapter {

    @Override
    public int getRealItemViewType(int viewType) {
        return super.getRealItemViewType(viewType);
    }

    @Override
    public BaseNewViewHolder onCreateMultiViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
            case 2:
                return new CloudPictureDetailImgHolder(parent);
            case 3:
                return new CloudPictureDetailVideoHolder(parent);
            // Types outside 1 to 3, such as 0, fall back to the base holder instead of causing a
            // failure.
            default:
                return new CloudPictureDetailBaseHolder(parent);
        }
    }

}
