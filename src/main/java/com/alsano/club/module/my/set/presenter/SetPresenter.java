/*
 * Presenter of the settings screen. The clear-cache model comes from initModel, while the config
 * is fetched through a ConfigModelImpl created on each call. Both calls are scheduled with the
 * lifecycle provider and report to the View, which joins the cache and config callbacks. A config
 * failure is shown as a toast.
 */
package com.alsano.club.module.my.set.presenter;

import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.ToastUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxSchedulers;
import com.base.bean.ConfigBean;

import app.settings.contract.ClearCacheModel;
import app.settings.contract.ClearCachePresenter;
import app.settings.contract.ConfigPresenter;
import app.settings.model.ClearCacheModelImpl;
import app.settings.model.ConfigModelImpl;

import io.reactivex.functions.Consumer;

/**
 * Settings screen: clears the cache and saves the common password of the config.
 */
public class SetPresenter extends BasePresenter<SetPresenter.View, ClearCacheModel> implements ClearCachePresenter, ConfigPresenter {

    /**
     * Joins the two view contracts, so one screen receives both onCacheCleared and
     * showConfigResult.
     */
    public interface View extends app.settings.contract.ClearCacheView, app.settings.contract.ConfigView {
    }

    @Override
    public ClearCacheModel initModel() {
        return new ClearCacheModelImpl();
    }

    @Override
    public void clearCache() {
        // Only a successful emission reaches the view, and the emitted value itself is ignored.
        getModel().clearCache()
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Checked because the screen may already be gone when clearing finishes.
                        if (getView() != null) {
                            getView().onCacheCleared();
                        }
                    }
                });
    }

    @Override
    public void fetchConfig(String password) {
        // getView() is read once, at subscribe time, and handed to MyBaseObserver. onSuccess
        // checks it again because the view may be null by then.
        new ConfigModelImpl().fetchConfig(password)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<ConfigBean>(getView(), true) {
                    @Override
                    public void onSuccess(BaseHttpResult<ConfigBean> result) {
                        if (getView() != null) {
                            getView().showConfigResult();
                        }
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        // Only the server message is shown; the view gets no callback, so its rows
                        // stay as they were.
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }
}
