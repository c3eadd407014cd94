/*
 * Registers and unregisters a ScreenStatusReceiver for screen on and off broadcasts against the
 * application context, through a singleton that is created lazily. register creates the instance,
 * and unregister does nothing if register has never run.
 */
package com.base.utils;

import android.content.Intent;
import android.content.IntentFilter;

import com.base.base.BaseApplication;
import com.base.receiver.ScreenStatusReceiver;

/**
 * 屏幕亮灭屏操作
 */
public class ScreenStatusUtils {
    private ScreenStatusReceiver mScreenStatusReceiver;
    /**
     * volatile makes the double-checked creation in getInstance hand other threads a fully built
     * instance.
     */
    private volatile static ScreenStatusUtils instance = null;

    private ScreenStatusUtils() {
    }

    private static ScreenStatusUtils getInstance() {
        if (instance == null) {
            synchronized (ScreenStatusUtils.class) {
                if (instance == null) {
                    instance = new ScreenStatusUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 注册屏幕变化监听
     */
    public static void register() {
        getInstance().registerSreenStatusReceiver();
    }

    /**
     * 启动屏幕广播接收者
     */
    private void registerSreenStatusReceiver() {
        mScreenStatusReceiver = new ScreenStatusReceiver();
        IntentFilter screenStatusIF = new IntentFilter();
        // 屏幕亮屏广播
        screenStatusIF.addAction(Intent.ACTION_SCREEN_ON);
        // 屏幕灭屏广播
        screenStatusIF.addAction(Intent.ACTION_SCREEN_OFF);
        // Screen on and off broadcasts reach only receivers registered at runtime, which is why
        // registration is done in code.
        BaseApplication.getContext().registerReceiver(mScreenStatusReceiver, screenStatusIF);
    }

    /**
     * 反注册
     */
    public static void unregister() {
        if (instance != null) {
            instance.unregisterReceiver();
        }
    }

    /**
     * 注销屏幕广播接收者
     * 注意不要遗漏
     */
    private void unregisterReceiver() {
        // unregisterReceiver throws for a receiver that is not registered, for example on a second
        // call, and the catch swallows that.
        try {
            if (mScreenStatusReceiver != null) {
                BaseApplication.getContext().unregisterReceiver(mScreenStatusReceiver);
            }
        } catch (Exception e) {
        }
    }

}
