package com.talrevia.converter;

import com.talrevia.utils.Utils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface Converter<F, T> {
    T convert(F value) throws IOException;

    abstract class Factory {
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Type annotations) {
            return null;
        }

        public Converter<?, RequestBody> requestBodyConverter(Type type, Type parameterAnnotations) {
            return null;
        }

        public static Class<?> getRawType(Type type) {
            return Utils.getRawType(type);
        }
    }
}
