/*
 * Multi-type list adapter that maps view type 1 to a ClubTitleHolder and type 2 to a
 * ClubCotentHolder, with an EmptyHolder for any other type.
 */
package com.alsano.club.module.club.adapter;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewMultiAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.base.adapter.EmptyHolder;
import com.alsano.club.module.club.adapter.holder.ClubCotentHolder;
import com.alsano.club.module.club.adapter.holder.ClubTitleHolder;

public class ClubAdapter extends BaseNewMultiAdapter {

    /**
     * Public and only stored and returned here; no method of this class reads it.
     */
    public int mode;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public BaseNewViewHolder onCreateMultiViewHolder(ViewGroup parent, int viewType) {
        // Types come from the base adapter's item data, so an item with a type other than 1 or 2
        // shows as an empty row.
        switch (viewType){
            case 1:
                return new ClubTitleHolder(parent);
            case 2:
                return new ClubCotentHolder(parent);
            default:
                return new EmptyHolder(parent);
        }
    }

    /**
     * Only title rows (type 1) report as fixed to the base adapter; content rows do not.
     */
    @Override
    public boolean isFixedViewType(int viewType) {
        return viewType == 1;
    }

}
