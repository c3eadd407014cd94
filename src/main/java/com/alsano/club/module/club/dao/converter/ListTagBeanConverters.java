/*
 * Room type converters that keep a List<TagBean> column as one JSON string, writing it with
 * GsonUtils.toJson and reading it back with GsonUtils.fromJson.
 */
package com.alsano.club.module.club.dao.converter;

import androidx.room.TypeConverter;

import com.base.bean.TagBean;
import com.base.utils.GsonUtils;
import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListTagBeanConverters {

    @TypeConverter
    public static List<TagBean> parseTags(String tagData){
        // The anonymous TypeToken subclass keeps the generic List<TagBean> type at runtime, which
        // a plain class literal would lose to erasure.
        Type type = new TypeToken<List<TagBean>>(){}.getType();
        return GsonUtils.fromJson(tagData, type);
    }

    @TypeConverter
    public static String serializeTags(List<TagBean> tags){
        return GsonUtils.toJson(tags);
    }
}
