/*
 * Picture presenter for one folder that hands imports and deletions to the import and delete
 * services rather than to the model. Picking and changing media both show the import progress
 * dialog and start RPictureImportService with the current folder. Deleting shows the delete
 * progress dialog and calls RPictureDelService with one picture or with the selected ones.
 */
package com.alsano.club.module.removable.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.alsano.club.module.club.presenter.PicturePresenter;
import com.alsano.club.module.removable.bean.RPictureBean;
import com.alsano.club.module.removable.bean.RPictureFolderBean;
import com.alsano.club.module.removable.service.RPictureDelService;
import com.alsano.club.module.removable.service.RPictureImportService;

import app.club.contract.GenericFolderModel;
import app.removable.model.FolderPictureModel;

import java.util.ArrayList;
import java.util.List;

public class RPicturePresenter extends PicturePresenter<RPictureFolderBean, RPictureBean> {

    @Override
    public GenericFolderModel initModel() {
        return new FolderPictureModel();
    }

    @Override
    public void onMediaPicked(final ArrayList<LocalMedia> result) {
        showImportProgressDialog();
        // The two import paths differ only in the last argument, which is true here and false in
        // onMediaChanged.
        RPictureImportService.startImport(getView().getContext(), getFolder(), result, true);
    }

    @Override
    public void onMediaChanged(final ArrayList<LocalMedia> result) {
        showImportProgressDialog();
        RPictureImportService.startImport(getView().getContext(), getFolder(), result, false);
    }

    @Override
    public void refreshPage() {
        List<RPictureBean> listAll = new ArrayList<>();
        // Only RPictureBean items marked as selected are collected and other adapter item types
        // are skipped; with nothing selected an empty list is still passed to deleteList.
        for (Object obj : getView().getAdapter().getData()) {
            if (obj instanceof RPictureBean) {
                RPictureBean bean = (RPictureBean) obj;
                if (bean.isSelect()) {
                    listAll.add(bean);
                }
            }
        }
        showDeleteProgressDialog();
        RPictureDelService.deleteList(listAll);
    }

    @Override
    public void updateItem(int position, RPictureBean picture) {
        showDeleteProgressDialog();
        RPictureDelService.deleteOne(picture, position);
    }
}
