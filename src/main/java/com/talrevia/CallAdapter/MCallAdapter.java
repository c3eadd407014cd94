package com.talrevia.CallAdapter;

import com.talrevia.call.Call;

import java.lang.reflect.Type;

/**
 * Hands the Call itself to the caller.
 */
public class MCallAdapter<T> implements CallAdapter<Call<T>, T> {
    private final Type responseType;

    public MCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Call<T> adapt(Call<T> call) {
        return call;
    }
}
