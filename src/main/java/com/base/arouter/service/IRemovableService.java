/*
 * ARouter provider contract for the removable module: a local-config Observable, a path prefix, a
 * lock-state query, screen launchers, the file-password presenter and screen check, a
 * picture-export starter, and a permission request whose listener receives a String.
 */
package com.base.arouter.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.base.listener.OnSuccessListener;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * @des 对外服务 - 可移除的模块
 */
public interface IRemovableService extends IProvider {

    Observable<BaseHttpResult<Boolean>> getLocalConfig();

    String getPrefixPath();

    boolean isLockPicture();

    void startFilePasswordActivity(Context context);

    void startRemovable(Context context);

    void startPictureSortActivity(Context context, String tag);

    IPresenter getFilePasswordPresenter();

    boolean isFilePasswordActivity();

    /**
     * unlockPictureList is a raw List, so its element type is not checked at compile time; the
     * path, the two flags and requestCode go to the implementation unchanged.
     */
    void startPictureExportService(Context mContext, List unlockPictureList, String path, boolean flag, boolean isWatermark, int requestCode);

    void requestRemovablePermission(Activity activity, OnSuccessListener<String> listener);
}
