/*
 * Picks the row holder for each publish record from its view type. Types 1 to 4 map to
 * RecordSingleVerticalImgHolder, RecordSingleImgHolder, RecordFourImgHolder and
 * RecordMultiImgHolder in that order.
 */
package com.alsano.club.module.cloud.adapter;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewMultiAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.cloud.adapter.holder.record.RecordBaseHolder;
import com.alsano.club.module.cloud.adapter.holder.record.RecordFourImgHolder;
import com.alsano.club.module.cloud.adapter.holder.record.RecordMultiImgHolder;
import com.alsano.club.module.cloud.adapter.holder.record.RecordSingleImgHolder;
import com.alsano.club.module.cloud.adapter.holder.record.RecordSingleVerticalImgHolder;

/**
 * Publish records; the row kind is the item type RecordPresenter gives each record.
 */
public class RecordAdapter extends BaseNewMultiAdapter {

    @Override
    public BaseNewViewHolder onCreateMultiViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new RecordSingleVerticalImgHolder(parent);
            case 2:
                return new RecordSingleImgHolder(parent);
            case 3:
                return new RecordFourImgHolder(parent);
            case 4:
                return new RecordMultiImgHolder(parent);
            // Covers 0, negative and unknown types, so every record still gets a holder.
            default:
                return new RecordBaseHolder(parent);
        }
    }
}
