/*
 * ARouter provider contract with two login-screen launchers taking a Context and an argumentless
 * logout.
 */
package com.base.arouter.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * @des 登录
 */
public interface ILoginService extends IProvider {

    void startLogin(Context context);

    void startOldLogin(Context context);

    void logout();
}
