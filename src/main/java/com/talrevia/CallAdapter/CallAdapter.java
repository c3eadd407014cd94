package com.talrevia.CallAdapter;

import com.talrevia.call.Call;
import com.talrevia.utils.Utils;

import java.lang.reflect.Type;

/**
 * Turns a Call into what a service method returns (Call, ProgressCall, Observable, a plain body).
 */
public interface CallAdapter<R, T> {
    Type responseType();

    R adapt(Call<T> call);

    abstract class Factory {
        public abstract CallAdapter<?, ?> get(Type type);

        public static Class<?> getRawType(Type type) {
            return Utils.getRawType(type);
        }
    }
}
