/*
 * On success, it redraws the row at the holder position held by the wrapped MenuItemClickListener,
 * using the RecordActivity adapter reached through its listener; the result object is ignored.
 */
package com.alsano.club.module.cloud.view;

import com.base.listener.OnSuccessListener;

public class DecodeCallback implements OnSuccessListener {
    public final MenuItemClickListener menuItemClickListener;

    public DecodeCallback(MenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    @Override
    public void onSuccess(Object o) {
        menuItemClickListener.itemOtherClickListener.recordActivity
                .getAdapter().notifyItemChanged(menuItemClickListener.holder.getCurPosition());
    }
}
