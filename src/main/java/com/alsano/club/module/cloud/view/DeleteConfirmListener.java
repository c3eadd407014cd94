package com.alsano.club.module.cloud.view;

import android.view.View;

/**
 * Deletes by the holder's current position when the user confirms; a record goes to the
 * presenter with its current row position.
 */
public class DeleteConfirmListener implements View.OnClickListener {
    final MenuItemClickListener menuListener;

    public DeleteConfirmListener(MenuItemClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(View v) {
        if (menuListener.itemOtherClickListener != null) {
            menuListener.itemOtherClickListener.recordActivity
                    .getPresenter().onRecordSelected(menuListener.itemBean, menuListener.holder.getCurPosition());
            return;
        }
        menuListener.itemListener.activity.getPresenter().delete(menuListener.viewHolder.getCurPosition(), menuListener.picture);
    }
}
