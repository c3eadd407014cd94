/*
 * Keeps the push heartbeat running only while the app is in the foreground and decides which
 * launch prompt the view shows. onCreate starts the heartbeat and then listens for foreground and
 * background changes.
 */
package com.alsano.club.module.launcher.presenter;

import android.text.TextUtils;

import com.base.base.BaseApplication;
import com.base.bean.ConfigBean;
import com.base.utils.ForegroundCallbacks;
import com.base.utils.InitializationUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IPresenter;

import app.launcher.config.AgreeView;
import app.launcher.config.LauncherModel;
import app.launcher.config.impl.LauncherModelImpl;
import app.push.PushHeartbeat;

public class MainPresenter extends BasePresenter<AgreeView, LauncherModel> implements IPresenter {

    @Override
    public LauncherModel initModel() {
        return new LauncherModelImpl();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The heartbeat is started here because the listener only fires on later foreground or
        // background changes, not for the current state.
        PushHeartbeat.getInstance().start();
        //监听后台运行
        ForegroundCallbacks.get(BaseApplication.getContext()).addListener(new ForegroundCallbacks.Listener() {
            @Override
            public void onBecameForeground() {
                PushHeartbeat.getInstance().start();
            }

            @Override
            public void onBecameBackground() {
                PushHeartbeat.getInstance().stop();
            }
        });
    }

    /**
     * 检查更新或者提示公告
     */
    public void checkUpdateAndNotice() {
        // An update takes priority: if isUpdate is true, the notice is not shown. A null or empty
        // notice shows nothing.
        if (ConfigBean.getInstance().isUpdate()) {  //优先更新
            getView().showUpdate();
        } else if (!TextUtils.isEmpty(ConfigBean.getInstance().getNotice())) { //显示公告
            getView().showMessage(ConfigBean.getInstance().getNotice());
        }
        // Qiniu is set up from the server config whichever prompt was shown, including when
        // neither was.
        InitializationUtils.initQiniu(ConfigBean.getInstance().getServerConfig());
    }
}
