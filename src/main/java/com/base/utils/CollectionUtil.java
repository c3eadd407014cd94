package com.base.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Null-tolerant helpers for collections, maps and arrays: null counts as empty, and getSize
 * returns 0 for null instead of throwing.
 */
public class CollectionUtil {

    public static boolean isEmptyOrNull(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmptyOrNull(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmptyOrNull(Object[] array) {
        return array == null || array.length == 0;
    }

    public static int getSize(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static int getSize(Object[] array) {
        return array == null ? 0 : array.length;
    }
}
