/*
 * rootView is set in onCreateView and again in onViewCreated, so getRootView returns the
 * fragment's view from creation on and null before that. The hooks run in a fixed order, view
 * setup then listeners then data, so initListener can rely on fields that initView filled.
 */
package com.module.frame.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Base fragment that inflates getLayoutId and runs initView and initListener once the view
 * exists, then initData one message later.
 */
public abstract class BaseFragment extends RxFragment {

    private View rootView;

    public View getRootView() {
        return rootView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getLayoutId() != 0) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(getLayoutId(), container, false);
        } else {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        initView();
        initListener();
        view.post(new Runnable() {
            @Override
            public void run() {
                // The posted runnable may run after the fragment was removed; isAdded keeps
                // initData from running on a detached fragment.
                if (isAdded()) {
                    initData();
                }
            }
        });
    }

    /**
     * 设置布局的id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化view
     */
    public abstract void initView();

    /**
     * 初始化监听事件
     */
    public abstract void initListener();

    /**
     * 获取数据
     */
    public abstract void initData();
}
