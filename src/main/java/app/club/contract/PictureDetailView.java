/*
 * Adds to PictureDetailListView a callback that receives the InputConfirmDialog, the
 * PictureDetailBaseHolder and the PictureBean involved in a confirmed input, and re-declares
 * getActivity.
 */
package app.club.contract;

import android.app.Activity;

import com.base.widget.keyboard.InputConfirmDialog;
import com.alsano.club.module.club.adapter.holder.detail.PictureDetailBaseHolder;
import com.alsano.club.module.club.bean.PictureBean;

public interface PictureDetailView extends PictureDetailListView {

    @Override
    Activity getActivity();

    void onInputConfirm(InputConfirmDialog dialog, PictureDetailBaseHolder holder, PictureBean bean);
}
