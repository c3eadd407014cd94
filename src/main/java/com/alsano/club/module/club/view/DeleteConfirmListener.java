/*
 * Runs the delete once the confirm pop is accepted. It passes the bean and its row's position,
 * read at click time, to the presenter of whichever list opened the menu: the bookmark list when
 * webBean is set, otherwise the account list.
 */
package com.alsano.club.module.club.view;

import android.view.View;

public class DeleteConfirmListener implements View.OnClickListener {

    public final MenuItemClickListener itemClickListener;

    public DeleteConfirmListener(MenuItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener.webBean != null) {
            itemClickListener.longClickListener.webActivity.getPresenter().deleteWeb(itemClickListener.webBean, itemClickListener.webHolder.getCurPosition());
            return;
        }
        itemClickListener.longClickListener.activity.getPresenter().deleteAccount(itemClickListener.accountBean,
                itemClickListener.accountHolder.getCurPosition());
    }
}
