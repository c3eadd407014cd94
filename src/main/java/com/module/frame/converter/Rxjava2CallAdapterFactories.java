/*
 * Factory that returns an Rxjava2CallAdapter, built with the response type taken from the declared
 * type, when the raw type is Observable; for any other type it returns null.
 */
package com.module.frame.converter;

import com.talrevia.CallAdapter.CallAdapter;
import com.talrevia.utils.Utils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

import org.jetbrains.annotations.Nullable;

public class Rxjava2CallAdapterFactories<T> extends CallAdapter.Factory {
    public static Rxjava2CallAdapterFactories create() {
        return new Rxjava2CallAdapterFactories<>();
    }

    @SuppressWarnings({"unchecked", "NullableProblems"})
    @Override
    @Nullable
    public CallAdapter<Observable, T> get(Type type) {
        Type temp = CallAdapter.Factory.getRawType(type);
        // This is computed before the check, so it is derived even for types that are not
        // Observable.
        Type re = Utils.getCallResponseType(type);
        if (temp == Observable.class) {
            return new Rxjava2CallAdapter(re);
        }
        return null;

    }
}
