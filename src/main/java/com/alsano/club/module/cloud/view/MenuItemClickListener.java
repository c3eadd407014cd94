/*
 * Built in one of two ways, and the fields of the other path stay null: the picture constructor
 * serves ItemLongClickListener, and the record constructor serves ItemOtherClickListener.
 * onItemClick hands control to onRecordItemClick whenever the record listener is set. The confirm,
 * rename and password callbacks receive this object and read back the fields of whichever path
 * built it.
 */
package com.alsano.club.module.cloud.view;

import com.base.adapter.holder.MenuMoreHolder;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.MenuMoreBean;
import com.base.pop.CommonPop;
import com.base.pop.MenuMorePop;
import com.base.utils.DisplayUtils;
import com.base.utils.ToastUtils;
import com.base.widget.keyboard.InputConfirmDialog;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.bean.RecordBean;
import com.alsano.club.module.cloud.pop.CloudPictureExportPop;
import com.alsano.club.module.cloud.pop.CloudPictureMovePop;

import app.common.image.QiniuHelper;
import app.club.picture.util.FilePasswordManager;

/**
 * Runs one long-press menu action on the picture that was pressed, or the chosen more-menu
 * action for one record.
 */
public class MenuItemClickListener implements MenuMorePop.OnItemClickListener {
    final ItemLongClickListener itemListener;
    final CloudPictureBean picture;
    final BaseNewViewHolder viewHolder;
    /**
     * Non-null only on the record path; onItemClick and DeleteConfirmListener both branch on it.
     */
    public final ItemOtherClickListener itemOtherClickListener;
    public final RecordBean itemBean;
    public final BaseNewViewHolder holder;

        public MenuItemClickListener(
            ItemLongClickListener itemListener,
            CloudPictureBean picture,
            BaseNewViewHolder viewHolder) {
        this.itemListener = itemListener;
        this.picture = picture;
        this.viewHolder = viewHolder;
        this.itemOtherClickListener = null;
        this.itemBean = null;
        this.holder = null;
    }

    public MenuItemClickListener(ItemOtherClickListener itemOtherClickListener, RecordBean itemBean, BaseNewViewHolder holder) {
        this.itemOtherClickListener = itemOtherClickListener;
        this.itemBean = itemBean;
        this.holder = holder;
        this.itemListener = null;
        this.picture = null;
        this.viewHolder = null;
    }

    @Override
    public void onItemClick(MenuMoreHolder holder, MenuMoreBean item) {
        if (itemOtherClickListener != null) {
            onRecordItemClick(holder, item);
            return;
        }
        // A locked picture allows only type 15; every other action is refused with a toast.
        if (picture.isLock()
                && item.getType() != 15) {
            ToastUtils.showShort(R.string.club_lock_unable_to_operate);
            return;
        }
        switch (item.getType()) {
            case 2:
                // Type 2 exports this single picture together with its current row position.
                CloudPictureExportPop.showSingle(
                        itemListener.activity.getContext(),
                        picture,
                        viewHolder.getCurPosition(),
                        false,
                        true);
                break;
            // Type 6 deletes after confirmation, using the holder's current position at the moment
            // of confirming.
            case 6:
                new CommonPop.Builder(itemListener.activity.getContext())
                        .setContent(R.string.club_del_file_content)
                        .setCancelButton(R.string.cancel)
                        .setConfirmButton(R.string.del)
                        .setOnConfirmListener(new DeleteConfirmListener(this))
                        .show();
                break;
            case 10:
                CloudPictureMovePop.moveOne(itemListener.activity.getContext(),
                        itemListener.activity.getIView(),
                        itemListener.activity.getFolder().getId(),
                        picture);
                break;
            case 3:
                // Type 3 opens a rename dialog filled with the current name.
                new InputConfirmDialog.Builder(itemListener.activity.getContext())
                        .setEditText(picture.getName())
                        .setTitle(R.string.club_rename)
                        .setConfirmButton(R.string.confirm)
                        .setCancelButton(R.string.cancel)
                        .setOnConfirmListener(new RenameConfirmListener(this))
                        .show();
                break;
            case 12:
                // Type 12 passes a 200dp-wide cover URL of the picture to the presenter: a video
                // frame for videos, otherwise an aspect-sized image built from the stored width
                // and height.
                if (picture.isVideo()) {
                    itemListener.activity.getPresenter().switchFolder(
                            QiniuHelper.withFrameWidth(picture.getRealUrl(), DisplayUtils.dip2px(200)),
                            true);
                } else {
                    itemListener.activity.getPresenter().switchFolder(
                            QiniuHelper.withAspectSize(
                                    picture.getRealUrl(),
                                    DisplayUtils.dip2px(200),
                                    picture.getWidth2(),
                                    picture.getHeight2()
                            ),
                            true);
                }
                break;
            // Types 14 and 15 set or remove the picture's own password; either success redraws the
            // row.
            case 14:
                FilePasswordManager.updatePassword(picture, 1, new EncodeSuccessListener(this));
                break;
            case 15:
                FilePasswordManager.resetPassword(picture, 1, new DecodeSuccessListener(this));
                break;
        }
    }

    public void onRecordItemClick(MenuMoreHolder baseHolder, MenuMoreBean itemBean1) {
        // Same lock rule as for pictures: a locked record allows only type 15.
        if (itemBean.isLock()){
            if (itemBean1.getType() != 15){
                ToastUtils.showShort(R.string.club_lock_unable_to_operate);
                return;
            }
        }
        switch (itemBean1.getType()) {
            case 6:
                //删除
                new CommonPop.Builder(itemOtherClickListener.recordActivity.getContext())
                        .setContent(com.alsano.club.module.club.R.string.del_confirm)
                        .setCancelButton(com.alsano.club.module.club.R.string.cancel)
                        .setConfirmButton(com.alsano.club.module.club.R.string.confirm)
                        .setOnConfirmListener(new DeleteConfirmListener(this))
                        .show();
                break;
            case 19:
                //修改
                PublishRecordActivity.launchWithRecord(itemOtherClickListener.recordActivity.getActivity(), itemBean);
                break;
            case 15:
                //独立密码
                FilePasswordManager.resetPassword(itemBean, 1, new DecodeCallback(this));
                break;
            case 14:
                //独立密码
                FilePasswordManager.updatePassword(itemBean, 1, new EncodeCallback(this));
                break;
        }

    }
}
