/*
 * ARouter provider contract for the cloud album module: launchers that open screens from a
 * Context, a file-password presenter getter, a boolean check named isFilePasswordActivity, and
 * logOffAllPicture, which returns an Observable of a BaseHttpResult wrapping a Boolean.
 */
package com.base.arouter.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

/**
 * @des 云相册服务
 */
public interface ICloudService extends IProvider {

    void startPictureSortActivity(Context context, String tag);

    void startCloud(Context context);

    void startSelectImg(Context context, int requestCode);

    void startTrashUser(Context context);

    void startRecord(Context context);

    void startTrash(Context context);

    void startFilePasswordActivity(Context context);

    IPresenter getFilePasswordPresenter();

    Observable<BaseHttpResult<Boolean>> logOffAllPicture();

    boolean isFilePasswordActivity();
}
