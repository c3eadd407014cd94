/*
 * Serializes any value with a new Gson instance and wraps the JSON text as a UTF-8 JSON request
 * body; the media type is parsed once and shared by all calls.
 */
package com.module.frame.converter;

import com.google.gson.Gson;
import com.talrevia.converter.Converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Writes a request body as JSON.
 */
public class GsonRequestConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value) {
        return RequestBody.create(new Gson().toJson(value), JSON);
    }
}
