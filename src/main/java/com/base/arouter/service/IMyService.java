/*
 * ARouter provider contract for the "my" module: screen launchers taking a Context, tag-keyed
 * actions, the My Fragment, and a lottery call that reports success through an OnSuccessListener.
 */
package com.base.arouter.service;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.base.listener.OnSuccessListener;

/**
 * @des "我的"服务
 */
public interface IMyService extends IProvider {

    void activationCode(String tag);

    void startSetActivity(Context context);

    void startUserInfoActivity(Context context);

    void startVipActivity(Context context);

    void startPayCloudActivity(Context context);

    void startAdVideo(Context context);

    /**
     * BaseActivity.onResume calls this; its listener then sets the user's evaluate flag and
     * re-requests the user data.
     */
    void lottery(Context mContext, OnSuccessListener listener);

    void onBlindBox(Context context);

    void startClockActivity(Context context);

    void startAlonePassword(Context context);

    void onLuckDraw(Context context);

    void popupCouponDialog(String tag);

    void queryActVip(Context context);

    Fragment getMyFragment();
}
