/*
 * After a password is set successfully, redraws the row whose menu started it: the bookmark row
 * when webHolder is set, otherwise the account row, each at its holder's current position.
 */
package com.alsano.club.module.club.view;

import com.base.listener.OnSuccessListener;

public class EncodeSuccessListener implements OnSuccessListener {

    public final MenuItemClickListener itemClickListener;

    public EncodeSuccessListener(MenuItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onSuccess(Object o) {
        if (itemClickListener.webHolder != null) {
            itemClickListener.longClickListener.webActivity.getAdapter().notifyItemChanged(itemClickListener.webHolder.getCurPosition());
            return;
        }
        itemClickListener.longClickListener.activity.getAdapter().notifyItemChanged(itemClickListener.accountHolder.getCurPosition());
    }
}
