package com.alsano.club.module.cloud.view;

import android.view.View;

/**
 * Deletes by the holder's current position when the user confirms.
 */
public class DeleteConfirmListener implements View.OnClickListener {
    final MenuItemClickListener menuListener;

    public DeleteConfirmListener(MenuItemClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(View v) {
        menuListener.itemListener.activity.getPresenter().delete(menuListener.viewHolder.getCurPosition(), menuListener.picture);
    }
}
