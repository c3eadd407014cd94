/*
 * After a password reset succeeds, redraws the row whose menu started it: the bookmark row when
 * the menu came from the bookmark list, otherwise the account row, each found at its holder's
 * current position.
 */
package com.alsano.club.module.club.view;

import com.base.listener.OnSuccessListener;

public class DecodeSuccessListener implements OnSuccessListener {
    public final MenuItemClickListener itemClickListener;

    public DecodeSuccessListener(MenuItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onSuccess(Object data) {
        if (itemClickListener.webHolder != null) {
            itemClickListener.longClickListener.webActivity.getAdapter().notifyItemChanged(itemClickListener.webHolder.getCurPosition());
            return;
        }
        itemClickListener.longClickListener.activity.getAdapter().notifyItemChanged(itemClickListener.accountHolder.getCurPosition());
    }
}
