/*
 * Fetches the local and the remote launch config, each with a 3000 ms timeout, on an io thread,
 * and handles the results on the main thread. Results are cached through CacheSDK under
 * "local_config" and "config2". Each request ends with a single view callback, on success and on
 * failure alike, so the launch flow always moves on: onAgree after the local config and onDisagree
 * after the remote one. The remote path can also show a forced update prompt first.
 */
package com.alsano.club.module.launcher.presenter;

import com.base.bean.ConfigBean;
import com.base.bean.LocalConfigBean;
import com.base.cache.CacheSDK;
import com.base.network.retrofit.MyBaseObserver;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;

import app.launcher.config.ConfigModel;
import app.launcher.config.LauncherView;
import app.launcher.config.impl.ConfigModelImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class WelcomePresenter extends BasePresenter<LauncherView, ConfigModel> implements IPresenter {

    @Override
    public ConfigModel initModel() {
        return new ConfigModelImpl();
    }

    /**
     * 读取本地配置
     */
    public void loadLocalConfig(){
        getModel().getLocalConfig()
                .timeout(3000,TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyBaseObserver<LocalConfigBean>(getView(),false) {
                    @Override
                    public void onSuccess(BaseHttpResult<LocalConfigBean> result) {
                        if (result != null && result.getData() != null) {
                            // A response without data leaves the existing "local_config" entry as
                            // it was.
                            CacheSDK.put("local_config",result.getData());
                        }
                        WelcomePresenter.this.getView().onAgree();
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        // On failure, null is written over "local_config", so no earlier local
                        // config remains cached.
                        CacheSDK.put("local_config",null);
                        WelcomePresenter.this.getView().onAgree();
                    }
                });
    }

    public void loadRemoteConfig() {
        getModel().getConfig()
                .timeout(3000,TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyBaseObserver<ConfigBean>(getView(),false) {

                    @Override
                    public void onSuccess(BaseHttpResult<ConfigBean> result) {
                        // Without data, nothing is cached and no update prompt is shown, but
                        // onDisagree still follows.
                        if (result != null && result.getData() != null) {
                            ConfigBean bean = result.getData();
                            if (bean != null){
                                CacheSDK.put("config2",bean);
                            }
                            // The update dialog is offered only while the activity is alive; the
                            // request can finish after the screen has closed.
                            if (WelcomePresenter.this.getView() != null && WelcomePresenter.this.getView().getActivity() != null && !WelcomePresenter.this.getView().getActivity().isFinishing()){
                                if (bean.isUpdate()){
                                    WelcomePresenter.this.getView().showForceUpdate();
                                }
                            }
                        }
                        // Called after the optional update prompt on success, and also from
                        // onFailure, so the view always gets this callback once per request.
                        WelcomePresenter.this.getView().onDisagree();
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        WelcomePresenter.this.getView().onDisagree();
                    }
                });
    }
}
