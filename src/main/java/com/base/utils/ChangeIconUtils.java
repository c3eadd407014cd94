/*
 * Swaps the launcher entry point by disabling the stored activity component, enabling the one
 * named in the given PretendAppBean, and saving that bean as the current choice. Enabling a
 * component that was not already enabled shows a toast and exits the app two seconds later.
 * isEnableComponent reports whether a component is enabled and falls back to the manifest flag
 * when no runtime state was set.
 */
package com.base.utils;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import com.base.base.BaseApplication;
import com.base.bean.PretendAppBean;
import com.module.frame.app.AppManager;

public class ChangeIconUtils {

    public static void changeIcon(PretendAppBean entry) {
        //应用存储的图标
        PretendAppBean pretendAppBean = PretendAppUtils.getPretendAppBean();
        // Without a saved bean, or with an empty name, the fixed WelcomeActivity class is the
        // component that gets disabled.
        String defaultName = pretendAppBean != null && !TextUtils.isEmpty(pretendAppBean.getPackageName()) ? pretendAppBean.getPackageName() : "com.alsano.club.module.launcher.view.WelcomeActivity";

        ComponentName old = new ComponentName(BaseApplication.getContext(), defaultName);
        ComponentName component = new ComponentName(BaseApplication.getContext(), entry.getPackageName());
        //禁用默认的Activity
        disableComponent(old);
        //启用新的Activity
        enableComponent(component);

        //保存存储的图标
        PretendAppUtils.setPretendAppBean(entry);
    }

    private static void disableComponent(ComponentName old) {
        PackageManager packageManager =
                BaseApplication.getContext().getPackageManager();
        // An already disabled component is left alone; DONT_KILL_APP keeps the process alive while
        // the state changes.
        if (packageManager.getComponentEnabledSetting(old)
                == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            return;
        }
        packageManager.setComponentEnabledSetting(old,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    private static void enableComponent(ComponentName component) {
        PackageManager packageManager = BaseApplication.getContext().getPackageManager();
        // If entry names the same class as the stored one, it was just disabled above, so it is
        // enabled again here and the app still restarts.
        if (packageManager.getComponentEnabledSetting(component) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            return;
        }
        // new Handler() binds to the calling thread's Looper, so this path must run on a thread
        // that has one, such as the main thread.
        ToastUtils.showShort("即将重启");
        packageManager.setComponentEnabledSetting(component,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        //延迟退出应用
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppManager.getInstance().AppExit();
            }
        }, 2000);
    }

    //当前是否已启用该ComponentName
    public static boolean isEnableComponent(String componentClsName) {
        ComponentName component = new ComponentName(BaseApplication.getContext(),componentClsName);
        int enabled = BaseApplication.getContext().getPackageManager()
                .getComponentEnabledSetting(component);
        // DEFAULT means no state was set at runtime, so the manifest's enabled flag decides.
        // GET_DISABLED_COMPONENTS lets the lookup find the component even when it is disabled, and
        // an unknown class yields false. DISABLED and any other state also give false.
        if (enabled == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            try {
                return BaseApplication.getContext().getPackageManager()
                        .getActivityInfo(component, PackageManager.GET_DISABLED_COMPONENTS).enabled;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
        if (enabled == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            return true;
        }else {
            return  false;
        }
    }
}
