/*
 * Sends the typed name, the dialog, the pressed holder and the picture to the presenter's rename,
 * then hides the dialog.
 */
package com.alsano.club.module.cloud.view;

import com.base.widget.keyboard.InputBuilder;
import com.base.widget.keyboard.InputConfirmDialog;

public class RenameConfirmListener extends InputBuilder.OnMyClickListener {
    final MenuItemClickListener menuListener;

        public RenameConfirmListener(MenuItemClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(InputConfirmDialog pop, String editText) {
        menuListener.itemListener.activity
                .getPresenter()
                .renamePicture(pop, menuListener.viewHolder, menuListener.picture, editText);
        pop.hide();
    }
}
