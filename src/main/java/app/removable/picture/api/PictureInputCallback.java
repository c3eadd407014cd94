/*
 * Presenter contract for removable pictures that adds handling of text entered in a dialog and
 * starting an export to a path.
 */
package app.removable.picture.api;

import com.base.widget.keyboard.InputConfirmDialog;
import com.alsano.club.module.removable.bean.RPictureBean;

import app.picture.contract.PicturePresenter2;

public interface PictureInputCallback extends PicturePresenter2<RPictureBean> {

    void applyDialogInput(InputConfirmDialog dialog, RPictureBean bean, String input);

    void exportPicture(RPictureBean stored, String src);
}
