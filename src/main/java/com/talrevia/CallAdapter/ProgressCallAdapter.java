package com.talrevia.CallAdapter;

import com.talrevia.call.Call;
import com.talrevia.call.ProgressCall;

import java.lang.reflect.Type;

public class ProgressCallAdapter<T> implements CallAdapter<ProgressCall<T>, T> {
    private final Type responseType;

    public ProgressCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public ProgressCall<T> adapt(Call<T> call) {
        return (ProgressCall<T>) call;
    }
}
