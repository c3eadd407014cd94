/*
 * Adapts the progress callback into two abstract hooks: the response body on success, and on
 * failure the Throwable converted by ServerException.handleException. Start and progress events
 * are ignored.
 */
package com.base.network.retrofit;

import com.module.frame.exception.ServerException;
import com.talrevia.Response;
import com.talrevia.call.Call;
import com.talrevia.callback.ProgressCallBack;

/**
 * Download/upload callback that hands back the body on success and a ServerException on failure.
 */
public abstract class MyProgressCallBack<T> extends ProgressCallBack<T> {

    @Override
    public void onStart(Call<T> call) {
    }

    @Override
    public void onSuccess(Call<T> call, Response<T> response) {
        // A null response gives success(null), so implementations must accept a null body.
        success(response != null ? response.body() : null);
    }

    @Override
    public void onFail(Call<T> call, Throwable t) {
        fail(ServerException.handleException(t));
    }

    @Override
    public void onProgress(float progress) {
    }

    public abstract void success(T data);

    public abstract void fail(ServerException exception);
}
