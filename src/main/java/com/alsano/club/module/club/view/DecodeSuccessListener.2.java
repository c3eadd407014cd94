package com.alsano.club.module.club.view;

import com.base.listener.OnSuccessListener;

/**
 * Redraws the long-pressed row after its separate password has been removed, so the row shows it
 * as unlocked.
 */
public class DecodeSuccessListener implements OnSuccessListener {
    final MenuItemClickListener menuItemListener;

    public DecodeSuccessListener(MenuItemClickListener menuItemListener) {
        this.menuItemListener = menuItemListener;
    }

    @Override
    public void onSuccess(Object value) {
        menuItemListener.longClickListener.activity.getAdapter().notifyItemChanged(menuItemListener.webHolder.getCurPosition());
    }
}
