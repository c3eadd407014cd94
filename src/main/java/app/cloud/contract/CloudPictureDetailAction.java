/*
 * Picture detail view contract that extends PictureDetailListView and redeclares getActivity to
 * return an Activity. It adds a callback that shows a delete confirmation dialog for a holder and
 * its picture.
 */
package app.cloud.contract;

import android.app.Activity;

import com.base.widget.keyboard.InputConfirmDialog;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.club.adapter.holder.detail.PictureDetailBaseHolder;

import app.club.contract.PictureDetailListView;

public interface CloudPictureDetailAction extends PictureDetailListView {
    @Override
    Activity getActivity();

    void showDeleteDialog(InputConfirmDialog confirmDialog, PictureDetailBaseHolder holder, CloudPictureBean pictureBean);
}
