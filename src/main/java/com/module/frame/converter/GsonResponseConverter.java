/*
 * Reads the whole body as text, then returns it cast to T when the target type is String, or else
 * parses it with one shared Gson that has MyTypeAdapterFactory registered.
 */
package com.module.frame.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talrevia.converter.Converter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Reads a JSON answer into the given type; a String answer is handed on as it is.
 */
public class GsonResponseConverter<T> implements Converter<ResponseBody, T> {
    private static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(new MyTypeAdapterFactory()).create();
    private final Type type;

    public GsonResponseConverter(Type type) {
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convert(ResponseBody value) throws IOException {
        String json = value.string();
        // The String check compares types by identity, so a type such as List<String> still goes
        // to Gson.
        return type == String.class ? (T) json : GSON.fromJson(json, type);
    }
}
