package com.alsano.club.module.cloud.view;

import android.view.View;

/**
 * Passes the record and its current row position to the presenter once deletion is confirmed.
 */
public class DeleteConfirmListener implements View.OnClickListener {
    public final MenuItemClickListener menuItemClickListener;

    public DeleteConfirmListener(MenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    @Override
    public void onClick(View v) {
        menuItemClickListener.itemOtherClickListener.recordActivity
                .getPresenter().onRecordSelected(menuItemClickListener.itemBean, menuItemClickListener.holder.getCurPosition());
    }
}
