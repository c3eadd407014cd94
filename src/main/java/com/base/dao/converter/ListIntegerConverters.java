/*
 * Lets Room keep a list of integers in one text column by turning it into JSON text and back
 * through GsonUtils.
 */
package com.base.dao.converter;

import androidx.room.TypeConverter;

import com.base.utils.GsonUtils;
import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListIntegerConverters {

    @TypeConverter
    public static List<Integer> fromJson(String idsJson) {
        // 解析json
        Type type = new TypeToken<List<Integer>>() {
        }.getType();
        List<Integer> stringList = GsonUtils.fromJson(idsJson, type);
        return stringList;
    }

    @TypeConverter
    public static String toJson(List<Integer> stringList) {
        return GsonUtils.toJson(stringList);
    }
}
