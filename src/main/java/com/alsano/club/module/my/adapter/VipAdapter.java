/*
 * Multi-type adapter that maps view types to holders, with 1 giving VipTitleHolder and 2 giving
 * VipContentHolder.
 */
package com.alsano.club.module.my.adapter;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewMultiAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.base.adapter.EmptyHolder;
import com.alsano.club.module.my.adapter.holder.vip.VipContentHolder;
import com.alsano.club.module.my.adapter.holder.vip.VipTitleHolder;

public class VipAdapter extends BaseNewMultiAdapter {
    @Override
    public BaseNewViewHolder onCreateMultiViewHolder(ViewGroup parent, int viewType) {
        BaseNewViewHolder viewHolder;
        switch (viewType) {
            case 1:
                viewHolder = new VipTitleHolder(parent);
                break;
            case 2:
                viewHolder = new VipContentHolder(parent);
                break;
            // Any other type, such as 0 or 3, gets an EmptyHolder, so an unexpected type still
            // yields a holder rather than null.
            default:
                viewHolder = new EmptyHolder(parent);
                break;
        }
        return viewHolder;
    }
}
