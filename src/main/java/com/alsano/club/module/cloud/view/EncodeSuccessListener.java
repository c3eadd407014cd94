/*
 * Redraws the pressed row after setting the password succeeds, using the holder's current position
 * so earlier list changes don't point it at the wrong row.
 */
package com.alsano.club.module.cloud.view;

import com.base.listener.OnSuccessListener;

public class EncodeSuccessListener implements OnSuccessListener {
    final MenuItemClickListener menuListener;

        public EncodeSuccessListener(MenuItemClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onSuccess(Object o) {
        menuListener.itemListener.activity.getAdapter().notifyItemChanged(menuListener.viewHolder.getCurPosition());
    }
}
