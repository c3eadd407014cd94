/*
 * View contract for removable pictures that adds a callback for confirmed input in an
 * InputConfirmDialog.
 */
package app.removable.picture.api;

import com.base.widget.keyboard.InputConfirmDialog;
import com.alsano.club.module.removable.bean.RPictureBean;

import app.picture.contract.PictureView;

public interface PictureDialogCallback extends PictureView {

    void confirmDialogInput(InputConfirmDialog dialog, RPictureBean stored);
}
