/*
 * Converts objects to JSON and back with a Gson that has MyTypeAdapterFactory registered, built
 * anew by getGson on every call. toMap uses an anonymous TypeToken to keep the generic Map<String,
 * Object> type through erasure.
 */
package com.base.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.module.frame.converter.MyTypeAdapterFactory;

import java.lang.reflect.Type;
import java.util.Map;

public class GsonUtils {


    public static Gson getGson() {
        return new GsonBuilder().registerTypeAdapterFactory(new MyTypeAdapterFactory()).create();
    }

    public static String toJson(Object object) {
        return getGson().toJson(object);
    }

    public static Map<String, Object> toMap(String json) {
        return fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    public static <T> T fromJson(String json, Type type) {
        return getGson().fromJson(json, type);
    }



}
