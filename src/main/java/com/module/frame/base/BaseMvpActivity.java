/*
 * Adds a presenter and a lazily built loading dialog to BaseActivity, forwarding each activity
 * lifecycle callback to the presenter before calling super. In onCreate the presenter is created,
 * attached to this activity and given onCreate before super.onCreate. As a result initView and
 * initListener already have a live presenter. The presenter's initData runs right after
 * super.onCreate returns, ahead of the activity's posted initData. onDestroy also destroys the
 * loading dialog.
 */
package com.module.frame.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.frame.base.mvp.DefaultPresenter;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.base.mvp.IView;
import com.module.frame.dialog.LoadingDialogUtils;

public abstract class BaseMvpActivity<T extends IPresenter> extends BaseActivity implements IView {
    private T mPresenter;
    private LoadingDialogUtils load;

    /**
     * Builds the dialog helper on first use, so an activity that never shows loading never creates
     * one.
     */
    public LoadingDialogUtils getLoad() {
        if (load == null) {
            load = new LoadingDialogUtils();
        }
        return load;
    }

    /**
     * Caches the first result. When initPresenter returns null it falls back to a
     * DefaultPresenter, so callers never get null.
     */
    @NonNull
    public final T getPresenter() {
        if (mPresenter != null) {
            return mPresenter;
        }
        mPresenter = initPresenter();
        if (mPresenter == null) {
            mPresenter = (T) new DefaultPresenter();
        }
        return mPresenter;
    }


    /**
     * 返回presenter
     *
     * @return
     */
    public abstract T initPresenter();

    public IView getIView() {
        return this;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenter = getPresenter();
        // Attach comes before onCreate so the presenter already holds this view and its model
        // during onCreate.
        getPresenter().onAttach(this);
        getPresenter().onCreate();
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the layout and initView have already run.
        getPresenter().initData();
    }

    @Override
    public void onStart() {
        getPresenter().onStart();
        super.onStart();
    }

    @Override
    public void onRestart() {
        getPresenter().onRestart();
        super.onRestart();
    }

    @Override
    public void onStop() {
        getPresenter().onStop();
        super.onStop();
    }

    @Override
    public void onResume() {
        getPresenter().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        getPresenter().onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        getPresenter().onDestroy();
        getLoad().destroy();
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        // The presenter's onDetach is tied to the window detaching, not to onDestroy.
        getPresenter().onDetach();
        super.onDetachedFromWindow();
    }

    @Override
    public void showLoading() {
        // Skips the dialog on a finishing activity; hideLoading applies the same guard.
        if (isFinishing()) {
            return;
        }
        getLoad().show(this);
    }

    @Override
    public void hideLoading() {
        if (isFinishing()) {
            return;
        }
        getLoad().hide();
    }

    /**
     * Empty defaults, so MVP activities override only the setup steps they need.
     */
    @Override
    public void getIntent(Intent intent) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
