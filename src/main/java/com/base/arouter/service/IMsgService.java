/*
 * ARouter provider contract that supplies a message Fragment and a launcher for the add-message
 * screen.
 */
package com.base.arouter.service;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * @des 消息
 */
public interface IMsgService extends IProvider {
    Fragment getMsgFragment();

    void startAddMsgActivity(Context context);
}
