/*
 * Extends the picture view with a callback for confirming an input dialog about one picture.
 */
package app.picture.contract;

import com.base.widget.keyboard.InputConfirmDialog;
import com.alsano.club.module.club.bean.PictureBean;

public interface PictureDialogView extends PictureView {
    void onDialogConfirm(InputConfirmDialog dialog, PictureBean pictureBean);
}
