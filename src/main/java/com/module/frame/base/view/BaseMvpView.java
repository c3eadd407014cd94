/*
 * Base for view objects that are not themselves activities: it lazily creates a presenter, runs a
 * fixed start-up order in onCreate and forwards loading indicators to whatever activity AppManager
 * reports as current. onCreate attaches this view to the presenter and calls the presenter's
 * onCreate, then runs the view setup hooks and both initData methods. onDestroy tears down the
 * presenter and disposes the subscriptions gathered in disposables.
 */
package com.module.frame.base.view;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.module.frame.app.AppManager;
import com.module.frame.base.BaseMvpActivity;
import com.module.frame.base.mvp.DefaultPresenter;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.base.mvp.IView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * MVP View基类
 */
public abstract class BaseMvpView<T extends IPresenter> extends RxView implements IView {

    private T mPresenter;
    /**
     * Holds subscriptions owned by this view; in onDestroy it is disposed, then cleared.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Both accessors return the activity AppManager reports as current, so the result changes as
     * the foreground activity changes.
     */
    public Activity getActivity() {
        return AppManager.getInstance().currentActivity();
    }

    public Context getContext() {
        return AppManager.getInstance().currentActivity();
    }

    public abstract T initPresenter();

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();

    @NonNull
    public final T getPresenter() {
        // The presenter is built once, on the first call; if initPresenter returns null a
        // DefaultPresenter is used, so callers never get null.
        if (mPresenter != null)
            return mPresenter;
        mPresenter = initPresenter();
        if(mPresenter == null) {
            //noinspection unchecked
            mPresenter = (T) new DefaultPresenter();
        }
        return mPresenter;
    }

    @Override
    public void onCreate() {
        // Emits CREATE on the lifecycle subject before the presenter is attached.
        super.onCreate();
        //noinspection unchecked
        getPresenter().onAttach(this);
        // The presenter already holds this view here, and the view's widgets and listeners are set
        // up before either initData runs, the presenter's first.
        getPresenter().onCreate();
        initView();
        initListener();
        getPresenter().initData();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().onDestroy();
        if (disposables !=null) {
            disposables.dispose();
            disposables.clear();
        }
    }

    @Override
    public void showLoading() {
        // The loading indicator is shown only when the current activity is a BaseMvpActivity;
        // otherwise nothing happens.
        if(AppManager.getInstance().currentActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity)AppManager.getInstance().currentActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if(AppManager.getInstance().currentActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity)AppManager.getInstance().currentActivity()).hideLoading();
        }
    }
}
