/*
 * Events of an asynchronous call: start, success with the response, or failure with the throwable.
 */
package com.talrevia.callback;

import com.talrevia.Response;
import com.talrevia.call.Call;

public interface CallBack<T> {
    void onStart(Call<T> call);

    void onSuccess(Call<T> call, Response<T> response);

    void onFail(Call<T> call, Throwable t);
}
