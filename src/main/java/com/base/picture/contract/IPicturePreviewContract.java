/*
 * MVP contract for the preview screen: an empty View, a Model whose saveFile reports success
 * through an Observable<Boolean>, and a Presenter that saves from a PicturePreview, downloads, or
 * saves a local file. Presenter methods take url as a String rather than PicturePreview's Object.
 */
package com.base.picture.contract;

import com.base.picture.bean.PicturePreview;
import com.module.frame.base.mvp.IModel;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.base.mvp.IView;

import io.reactivex.Observable;

public interface IPicturePreviewContract {

    interface View extends IView{}

    interface Model extends IModel{
        /**
         * 保存文件
         */
        Observable<Boolean> saveFile(String url, boolean isVideo, String title, String fileName);
    }

    interface Presenter extends IPresenter{
        /**
         * 保存
         */
        void save(PicturePreview picturePreview);

        /**
         * 下载
         */
        void download(String url, boolean isVideo, String fileName);

        /**
         * 保存本地文件
         */
        void saveLocalFile(String url, boolean isVideo, String title);
    }
}
