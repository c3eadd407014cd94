package com.talrevia.CallAdapter;

import com.talrevia.HttpException;
import com.talrevia.Response;
import com.talrevia.call.Call;

import java.lang.reflect.Type;

/**
 * Runs the call at once and returns its body; a failed call throws.
 */
public class ObjectCallAdapter<T> implements CallAdapter<T, T> {
    private final Type responseType;

    public ObjectCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public T adapt(Call<T> call) {
        try {
            Response<T> response = call.execute();
            if (!response.isSuccessful()) throw new HttpException(response);
            return response.body();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
