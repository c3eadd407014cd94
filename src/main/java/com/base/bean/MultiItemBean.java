/*
 * Mutable list row whose view type and data are both set after construction; itemType stays 0
 * until setItemType is called.
 */
package com.base.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A list row holding any data with its view type.
 */
public class MultiItemBean<T> implements MultiItemEntity {
    private int itemType;
    private T data;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
