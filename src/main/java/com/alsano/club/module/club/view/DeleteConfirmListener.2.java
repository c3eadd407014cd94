package com.alsano.club.module.club.view;

import android.view.View;

/**
 * Confirm action of the delete dialog; it deletes the long-pressed bookmark at the holder's
 * current position.
 */
public class DeleteConfirmListener implements View.OnClickListener {

    final MenuItemClickListener menuItemListener;

    public DeleteConfirmListener(MenuItemClickListener menuItemListener) {
        this.menuItemListener = menuItemListener;
    }

    @Override
    public void onClick(View v) {
        // The position is read when the user confirms, not when the menu opened, so it reflects
        // any shift in the list since then.
        menuItemListener.longClickListener.activity.getPresenter().deleteWeb(menuItemListener.webBean, menuItemListener.webHolder.getCurPosition());
    }
}
