package com.talrevia.call;

import android.os.Handler;
import android.os.Looper;

import com.talrevia.Response;
import com.talrevia.callback.CallBack;
import com.talrevia.converter.Converter;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.ResponseBody;

/**
 * A Call over OkHttp; enqueue reports back on the main thread.
 */
public class OkHttpCall<T> implements Call<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final okhttp3.Call call;
    private Converter<ResponseBody, T> converter;

    public OkHttpCall(okhttp3.Call call) {
        this.call = call;
    }

    @Override
    public void init(Converter<ResponseBody, T> converter) {
        this.converter = converter;
    }

    @Override
    public Response<T> execute() throws Exception {
        return parse(call.execute());
    }

    private Response<T> parse(okhttp3.Response raw) throws IOException {
        try (ResponseBody body = raw.body()) {
            T value = raw.isSuccessful() && converter != null && body != null ? converter.convert(body) : null;
            return new Response<>(raw.code(), raw.message(), value);
        }
    }

    @Override
    public void enqueue(final CallBack<T> callBack) {
        callBack.onStart(this);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                MAIN.post(() -> callBack.onFail(OkHttpCall.this, e));
            }

            @Override
            public void onResponse(okhttp3.Call c, okhttp3.Response raw) {
                try {
                    Response<T> response = parse(raw);
                    MAIN.post(() -> {
                        if (response.isSuccessful()) {
                            callBack.onSuccess(OkHttpCall.this, response);
                        } else {
                            callBack.onFail(OkHttpCall.this, new com.talrevia.HttpException(response));
                        }
                    });
                } catch (IOException e) {
                    onFailure(c, e);
                }
            }
        });
    }

    @Override
    public boolean isCanceled() {
        return call.isCanceled();
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public Call<T> clone() {
        OkHttpCall<T> copy = new OkHttpCall<>(call.clone());
        copy.init(converter);
        return copy;
    }
}
