/*
 * Trash-picture detail presenter. It reuses the base's temporary, size and position handling over
 * a TrashModelImpl for TrashPictureBean items, and adds only model creation.
 */
package com.alsano.club.module.club.detail.presenter;

import com.alsano.club.module.club.bean.TrashPictureBean;

import app.picture.contract.PictureView;
import app.picture.contract.TrashPresenter2;
import app.picture.impl.TrashModelImpl;

/**
 * 说明: 图片详情Presenter
 */
public class TrashPictureDetailViewPresenter extends PictureDetailViewBasePresenter<PictureView, TrashModelImpl, TrashPictureBean> implements TrashPresenter2 {
    @Override
    public TrashModelImpl initModel() {
        return new TrashModelImpl();
    }
}
