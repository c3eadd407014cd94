/*
 * ARouter provider contract that hands out a club Fragment and offers several argumentless
 * actions, launchers taking a Context and a string, a sender for a UserFolderBean and a boolean
 * web-activity check.
 */
package com.base.arouter.service;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.base.bean.UserFolderBean;

public interface IClubService extends IProvider {

    Fragment getClubFragment();

    void delTrashPicture30();

    void clearGestureGuide();

    void cacheTransferNew();

    void pictureTransferDB();

    void openSecure();

    void closeSecure();

    void startVideoPickUpActivity(Context context, String str);

    void jumpWeb(Context context, String str);

    void sendUpdateFolderBus(UserFolderBean bean);

    boolean isWebActivity();
}
