/*
 * Defers a one-time load until the fragment is both resumed and visible to the user, then calls
 * refreshLoad on later visibility changes. onResume marks the fragment prepared and posts lazyLoad
 * to the root view. setUserVisibleHint calls visible and then lazyLoad.
 */
package com.module.frame.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

public abstract class BaseLazyFragment extends BaseFragment {
    private boolean isPrepared;
    public boolean isLazyLoaded;

    private void lazyLoad() {
        // All three must hold. isLazyLoaded is set after onLazyLoad returns, so the load runs at
        // most once per instance.
        if (getUserVisibleHint() && isPrepared && !isLazyLoaded) {
            onLazyLoad();
            isLazyLoaded = true;
        }
    }

    private void visible() {
        if (getUserVisibleHint()) {
            if (isLazyLoaded) {
                refreshLoad();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        isPrepared = true;
        // With no root view, onResume posts nothing, and the first load waits for a
        // setUserVisibleHint call.
        if (getRootView() != null) {
            getRootView().post(new Runnable() {
                @Override
                public void run() {
                    lazyLoad();
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // visible runs before lazyLoad, so the call that triggers the first load does not also
        // trigger refreshLoad.
        visible();
        lazyLoad();
    }

    @UiThread
    public abstract void onLazyLoad();

    /**
     * 每次切出后再切回调用
     */
    public void refreshLoad() {

    }
}
