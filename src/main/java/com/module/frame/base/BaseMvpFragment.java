/*
 * Fragment counterpart of the MVP activity, built on the lazy-loading fragment. The presenter is
 * created and attached in onAttach, so it exists before any view callback. The presenter's
 * onCreate and initData run in onActivityCreated. Lifecycle callbacks reach the presenter before
 * super. The presenter gets onDetach in onDetach and onDestroy in onDestroy, where the loading
 * dialog is also destroyed.
 */
package com.module.frame.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.frame.base.mvp.DefaultPresenter;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.base.mvp.IView;
import com.module.frame.dialog.LoadingDialogUtils;

public abstract class BaseMvpFragment<T extends IPresenter> extends BaseLazyFragment implements IView {
    private T mPresenter;
    private LoadingDialogUtils load;

    /**
     * Builds the dialog helper on first use; onDestroy destroys it.
     */
    public LoadingDialogUtils getLoad() {
        if (load == null) {
            load = new LoadingDialogUtils();
        }
        return load;
    }

    @NonNull
    public final T getPresenter() {
        if (mPresenter != null) {
            return mPresenter;
        }
        mPresenter = initPresenter();
        if (mPresenter == null) {
            mPresenter = (T) new DefaultPresenter();
        }
        // Unlike the activity, attach happens inside the getter when the presenter is first
        // created, and again in onAttach when an existing presenter is reused.
        mPresenter.onAttach(this);
        return mPresenter;
    }

    /**
     * 返回presenter
     *
     * @return
     */
    public abstract T initPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A non-null presenter here means the fragment is being attached again, so the existing
        // instance is re-pointed at this fragment.
        if (mPresenter != null) {
            mPresenter.onAttach(this);
        }
        // With no presenter yet, this creates one and attaches it; otherwise it just returns the
        // cached one.
        mPresenter = getPresenter();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getPresenter returns the instance cached in onAttach, so no second attach happens here.
        getPresenter().onCreate();
        getPresenter().initData();
    }

    @Override
    public void onStart() {
        getPresenter().onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        getPresenter().onStop();
        super.onStop();
    }

    @Override
    public void onResume() {
        // The presenter is told first, then super marks the fragment prepared and posts the lazy
        // load.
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
    public void onDetach() {
        getPresenter().onDetach();
        super.onDetach();
    }

    @Override
    public void showLoading() {
        // getActivity is null while the fragment is not attached, so the dialog is shown only with
        // a live, non-finishing host.
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        getLoad().show(getContext());
    }

    @Override
    public void hideLoading() {
        // Same guards as showLoading, folded into one condition.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getLoad().hide();
        }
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
