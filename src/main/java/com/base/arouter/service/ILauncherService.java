/*
 * ARouter provider contract for launcher navigation; BaseActivity looks it up by route path and
 * uses isWelcomeActivity and startWelcome to send a restarted app back to the welcome screen.
 */
package com.base.arouter.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * @des 启动页服务
 */
public interface ILauncherService extends IProvider {


    void goMsg(Context context);

    void startWelcome(Context context);

    void startMain(Context context);

    void startMain(Context context, int index);

    void goMy(Context context);

    Class<? extends Activity> getDefaultPushActivity();

    boolean isWelcomeActivity(Context context);

    boolean isWelcomeActivity();
}
