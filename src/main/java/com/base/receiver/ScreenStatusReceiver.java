/*
 * Reacts to screen broadcasts. Screen-on does nothing, while screen-off reads the cached
 * ScreenOutBean setting and, depending on its type, either exits the app or exits it and then
 * launches the package the setting names.
 */
package com.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.base.bean.ScreenOutBean;
import com.base.cache.CacheSDK;
import com.module.frame.app.AppManager;

public class ScreenStatusReceiver extends BroadcastReceiver {
    // 自定义变量 表示 系统广播Action
    public String SCREEN_ON = "android.intent.action.SCREEN_ON";
    /**
     * Public, non-final strings compared with equals against the intent action.
     */
    public String SCREEN_OFF = "android.intent.action.SCREEN_OFF";


    /**
     * 继承BroadcastReceiver时实现接收器中的抽象方法，比如onReceive(Context context, Intent intent)方法是必须要实现的。
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (SCREEN_ON.equals(intent.getAction())) {
                //屏幕亮屏
            } else if (SCREEN_OFF.equals(intent.getAction())) {
                //屏幕熄灭时按设置处理
                ScreenOutBean outBean = CacheSDK.get("screen_out", ScreenOutBean.class);
                // With no setting saved under screen_out, screen-off is ignored.
                if (outBean == null) {
                    return;
                }
                // Types other than 2 and 3 leave the app running.
                switch (outBean.getType()) {
                    case 3://退出程序并启动设置的应用
                        AppManager.getInstance().AppExit();
                        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(outBean.getPackageName());
                        context.startActivity(launchIntentForPackage);
                        break;
                    case 2://屏幕锁后; 退出程序
                        AppManager.getInstance().AppExit();
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception from reading the cache or starting the other app is printed and
            // otherwise swallowed.
            e.printStackTrace();
        }


    }


}
