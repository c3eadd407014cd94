package com.alsano.club.module.club.view;

import com.base.listener.OnSuccessListener;

/**
 * Redraws the long-pressed row after its separate password has been set, so the row shows the new
 * lock state.
 */
public class EncodeSuccessListener implements OnSuccessListener {

    final MenuItemClickListener menuItemListener;

    public EncodeSuccessListener(MenuItemClickListener menuItemListener) {
        this.menuItemListener = menuItemListener;
    }
    @Override
    public void onSuccess(Object value) {
        menuItemListener.longClickListener.activity.getAdapter().notifyItemChanged(menuItemListener.webHolder.getCurPosition());
    }
}
