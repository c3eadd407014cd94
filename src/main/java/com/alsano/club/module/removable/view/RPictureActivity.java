/*
 * Picture list for one removable folder, built on PictureActivity with RPicturePresenter. Each
 * action that opens, exports, moves, sorts or edits items first calls
 * RemovableManager.ensureWritable and returns at once when it reports false; launching checks it
 * too. The folder arrives in the Intent as the "DATA" extra, and the inherited folder field
 * supplies the path or encoded name that these actions pass on. Locked pictures go through
 * FilePasswordManager before their detail view opens.
 */
package com.alsano.club.module.removable.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.base.adapter.holder.MenuMoreHolder;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.MenuMoreBean;
import com.base.listener.OnSuccessListener;
import com.base.utils.ToastUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.pop.PictureExportPop;
import com.alsano.club.module.club.pop.PictureSortPop;
import com.alsano.club.module.club.view.PictureActivity;
import com.alsano.club.module.removable.R;
import com.alsano.club.module.removable.bean.RPictureBean;
import com.alsano.club.module.removable.bean.RPictureFolderBean;
import com.alsano.club.module.removable.detail.RPictureDetailView;
import com.alsano.club.module.removable.pop.RPictureMovePop;
import com.alsano.club.module.removable.presenter.RPicturePresenter;

import app.club.contract.PictureSelectPresenter;
import app.cloud.event.NameHolder;
import app.club.picture.util.FilePasswordManager;
import app.media.scan.RemovableFileOps;
import app.media.scan.RemovableManager;

import java.util.List;

public class RPictureActivity extends PictureActivity<RPictureFolderBean, RPictureBean> {

    /**
     * Plain launch, the same as startWithAutoAdd with autoAdd false.
     */
    public static void start(Context context, RPictureFolderBean folderBean, String title, boolean isSelect) {
        startWithAutoAdd(context, folderBean, title, isSelect, false);
    }

    public static void startWithAutoAdd(Context context, RPictureFolderBean folderBean, String title, boolean isSelect, boolean autoAdd) {
        // When storage is not writable, nothing is started and no Intent is built.
        if (!RemovableManager.ensureWritable()) return;
        Intent intent = new Intent(context, RPictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", folderBean);
        bundle.putString("title", title);
        bundle.putBoolean("select", isSelect);
        bundle.putBoolean("auto_add", autoAdd);
        intent.putExtras(bundle);
        context.startActivity(intent);
        // The transition animation is turned off only when autoAdd is set and the context is an
        // Activity; for any other context the launch keeps the default transition.
        if (autoAdd && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    @Override
    public PictureSelectPresenter initPresenter() {
        return new RPicturePresenter();
    }

    @Override
    public boolean canUseVideoTool() {
        // The video tool is switched off for this folder type.
        return false;
    }

    @Override
    public void exportItems(List<RPictureBean> picturePaths) {
        if (!RemovableManager.ensureWritable()) return;
        PictureExportPop.showListWithoutPosition(getContext(), picturePaths, true, true);
    }

    @Override
    public void moveItems(List<RPictureBean> pictureList) {
        if (!RemovableManager.ensureWritable()) return;
        RPictureMovePop.showForList(getContext(), getIView(), folder.getPath(), pictureList);
    }

    @Override
    public void sortItems(int sortType) {
        if (!RemovableManager.ensureWritable()) return;
        PictureSortPop.showSortPop(getContext(), sortType, folder.getPath(), 2);
    }

    @Override
    public void initView() {
        super.initView();
        // Runs after the base view setup and fixes the adapter's page size at 50 items for this
        // folder type.
        getAdapter().setPageSize(50);
    }

    @Override
    public void onMenuItemClick(final BaseNewViewHolder viewHolder, final RPictureBean rPictureBean,
                                   MenuMoreHolder menuMoreHolder, MenuMoreBean menuMoreBean) {
        // The writable check covers every menu type, including those handed to super.
        if (!RemovableManager.ensureWritable()) return;
        switch (menuMoreBean.getType()) {
            case 15:
                // Types 15 and 14 reset or update the item's password; on success only that row is
                // redrawn, at the holder's position read when the callback fires rather than when
                // the menu was opened.
                FilePasswordManager.resetPassword(rPictureBean, 2, new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        getAdapter().notifyItemChanged(viewHolder.getCurPosition());
                    }
                });
                break;
            case 14:
                FilePasswordManager.updatePassword(rPictureBean, 2, new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        getAdapter().notifyItemChanged(viewHolder.getCurPosition());
                    }
                });
                break;
            case 12:
                // Type 12 copies the picture's real path into the removable folder named by its
                // encoded name, then posts NameHolder with the folder path and shows a success
                // toast.
                RemovableFileOps.copyIntoRemovable(folder.getEncodeName(), rPictureBean.getRealPath());
                RxBus.getDefault().post(new NameHolder(folder.getPath()));
                ToastUtils.showShort(R.string.set_suc);
                break;
            // Any other type goes to PictureActivity's own menu handling.
            default:
                super.onMenuItemClick(viewHolder, rPictureBean, menuMoreHolder, menuMoreBean);
                break;
        }
    }

    @Override
    public void exportItem(RPictureBean bean, int pos, boolean canEdit) {
        if (!RemovableManager.ensureWritable()) return;
        PictureExportPop.show3(getContext(), bean, pos, canEdit, true, true);
    }

    @Override
    public void moveItem(RPictureBean rPictureBean, int pos) {
        if (!RemovableManager.ensureWritable()) return;
        RPictureMovePop.showForBean(getContext(), getIView(), folder.getPath(), rPictureBean, pos);
    }

    @Override
    public void onPictureClick(final RPictureBean rPictureBean) {
        if (!RemovableManager.ensureWritable()) return;
        // A locked picture opens only from verifyPassword's success callback, and then through
        // openDetailView with true; an unlocked one opens directly by id through openDetail.
        if (rPictureBean.isLock()) {
            FilePasswordManager.verifyPassword(getContext(), 2, new OnSuccessListener() {
                @Override
                public void onSuccess(Object obj) {
                    RPictureDetailView.openDetailView(getAdapter(), rPictureBean.getId(), true);
                }
            });
        } else {
            RPictureDetailView.openDetail(getAdapter(), rPictureBean.getId());
        }

    }

}
