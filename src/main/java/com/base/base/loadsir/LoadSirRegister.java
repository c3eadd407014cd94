/*
 * Registers a target with the default LoadSir and maps each ServerException to an error or empty
 * state view. The mapping also records whether the error view is shown. Reload clicks reach the
 * listener only in that error case.
 */
package com.base.base.loadsir;

import android.view.View;

import com.base.callback.EmptyCallback;
import com.base.callback.ErrorCallback;
import com.base.callback.ErrorViewUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.Convertor;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.module.frame.exception.ServerException;

/**
 * 描述:加载注册
 */
public class LoadSirRegister {
    /**
     * o is the target handed to LoadSir; the returned service drives its state views.
     */
    public static LoadService register(final LoadSirReloadListener listener, Object o) {
        // A one-element array lets both anonymous classes share a mutable flag: map writes it,
        // onReload reads it.
        final boolean[] isErrorView = {false};
        LoadService mLoadService = LoadSir.getDefault().register(o, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                if (listener != null && isErrorView[0]) {
                    listener.reload();
                }
            }
        }, new Convertor<ServerException>() {
            @Override
            public Class<? extends Callback> map(ServerException err) {
                Class<? extends Callback> callback;
                if (err != null) {
                    // EMPTY shows the empty view and makes reload clicks do nothing; any other
                    // code saves the message through ErrorViewUtils.putError before the error view
                    // is chosen.
                    if (err.getCode() != ServerException.EMPTY) {
                        callback = ErrorCallback.class;
                        isErrorView[0] = true;
                        ErrorViewUtils.putError(err.getMessage());
                    }else {
                        callback = EmptyCallback.class;
                        isErrorView[0] = false;
                    }
                } else {
                    // A null exception is treated as an error, so reload still works.
                    callback = ErrorCallback.class;
                    isErrorView[0] = true;
                }

                return callback;
            }
        });
        return mLoadService;
    }
}
