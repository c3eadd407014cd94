/*
 * Contract for a typed HTTP call: synchronous execute, asynchronous enqueue with a callback,
 * cancellation, cloning, and init to install the ResponseBody converter.
 */
package com.talrevia.call;

import com.talrevia.Response;
import com.talrevia.callback.CallBack;
import com.talrevia.converter.Converter;

import okhttp3.ResponseBody;

public interface Call<T> {
    Response<T> execute() throws Exception;

    void enqueue(CallBack<T> callBack);

    boolean isCanceled();

    void cancel();

    Call<T> clone();
    //解析初始化
    void init(Converter<ResponseBody, T> converter);
}
