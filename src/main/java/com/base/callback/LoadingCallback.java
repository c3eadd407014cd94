/*
 * LoadSir loading state that inflates its own layout and consumes reload events, so taps on the
 * loading page do nothing.
 */
package com.base.callback;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.module.base.R;

/**
 * 自定义加载view
 */
public class LoadingCallback extends Callback {
    /**
     * Set to true once LoadSir detaches this page.
     */
    private boolean isDestroy;

    @Override
    public int onCreateView() {//设置Loading视图
        return R.layout.layout_loadsir_loading;
    }

    @Override
    public void onViewCreate(Context context, View view) {
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDestroy = true;
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        // Returning true consumes the event, so LoadSir does not start a reload while loading is
        // shown.
        return true;
    }

    @Override
    public boolean getSuccessVisible() {
        return super.getSuccessVisible();
    }
}
