/*
 * Picks a CallAdapter from the raw class of a declared return type, after Utils extracts its
 * response type. A ProgressCall gets a ProgressCallAdapter and a Call gets an MCallAdapter; any
 * other type falls through to ObjectCallAdapter, so this method never returns null.
 */
package com.talrevia.CallAdapter;

import com.talrevia.call.Call;
import com.talrevia.call.ProgressCall;
import com.talrevia.utils.Utils;

import java.lang.reflect.Type;

import org.jetbrains.annotations.Nullable;

public class ObjectCallAdapterFactory extends CallAdapter.Factory {

    public static ObjectCallAdapterFactory create() {
        return new ObjectCallAdapterFactory();
    }

    @Nullable
    @Override
    public CallAdapter<?, ?> get(Type type) {
        //获取type的类型
        Class<?> rawType = getRawType(type);
        //获取响应体的type
        Type responseType = Utils.getCallResponseType(type);
        // Matching is by exact class identity, so a subclass of Call or ProgressCall falls through
        // to ObjectCallAdapter.
        if(rawType == ProgressCall.class){
            return new ProgressCallAdapter<>(responseType);
        }else if(rawType == Call.class){
            return new MCallAdapter<>(responseType);
        }
        return new ObjectCallAdapter<>(responseType);
    }
}
