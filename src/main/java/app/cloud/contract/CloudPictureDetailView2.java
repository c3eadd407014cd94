/*
 * Extends PictureDetailPresenter2 with one callback that shows a comment dialog. The callback
 * receives the dialog, the detail holder, the picture and a content string together.
 */
package app.cloud.contract;

import com.base.widget.keyboard.InputConfirmDialog;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.club.adapter.holder.detail.PictureDetailBaseHolder;

import app.club.contract.PictureDetailPresenter2;

public interface CloudPictureDetailView2 extends PictureDetailPresenter2 {
    void showCommentDialog(InputConfirmDialog confirmDialog, PictureDetailBaseHolder holder, CloudPictureBean cloudPictureBean, String content);
}
