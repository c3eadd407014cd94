/*
 * Factory that supplies Gson-based converters for request and response bodies; instances come from
 * create().
 */
package com.module.frame.converter;

import com.talrevia.converter.Converter;

import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.Nullable;

/**
 * 见解析器具体实现
 * 本类主要用户不同的解析器的不同类型
 */
public class GsonConverterFactories extends Converter.Factory {


    public static GsonConverterFactories create() {
        return new GsonConverterFactories();
    }

    @SuppressWarnings({"NullableProblems", "unchecked"})
    @Override
    @Nullable
    public Converter<?, RequestBody> requestBodyConverter(Type type, Type parameterAnnotations) {
        // Any non-null parameter type passes this check and gets a GsonRequestConverter; a null
        // type yields null.
        if (parameterAnnotations instanceof Object) {
            return new GsonRequestConverter();
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "NullableProblems"})
    @Override
    @Nullable
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Type annotations) {
        // The raw type is used only for the check; the response converter receives the full type
        // held in annotations.
        Type temp = Converter.Factory.getRawType(annotations);
        if (temp instanceof Object) {
            return new GsonResponseConverter<>(annotations);
        }
        return null;
    }
}
