/*
 * Redraws the pressed row after the password removal succeeds, using the holder's current position
 * so earlier list changes don't point it at the wrong row.
 */
package com.alsano.club.module.cloud.view;

import com.base.listener.OnSuccessListener;

public class DecodeSuccessListener implements OnSuccessListener {
    final MenuItemClickListener menuListener;

        public DecodeSuccessListener(MenuItemClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onSuccess(Object o) {
        menuListener.itemListener.activity.getAdapter().notifyItemChanged(menuListener.viewHolder.getCurPosition());
    }
}
