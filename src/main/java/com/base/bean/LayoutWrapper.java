/*
 * Pairs any data with a view type for a multi-type list adapter; getItemType returns the public
 * type field, so changing it changes the row's layout.
 */
package com.base.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A list row of the given view type around its data.
 */
public class LayoutWrapper<T> implements MultiItemEntity {
    public int type;
    public T data;

    public LayoutWrapper(int type, T data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
