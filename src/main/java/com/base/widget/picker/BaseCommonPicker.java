/*
 * Base for pickers set up in a chain: keep a context, add items with addLists, call init, then
 * call show, which may throw.
 */
package com.base.widget.picker;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class BaseCommonPicker<T> {
    public Context context;
    public List<T> lists;

    public BaseCommonPicker(@NonNull Context context) {
        this.context = context;
    }

    public abstract BaseCommonPicker init();

    public abstract void show() throws Exception;

    public abstract BaseCommonPicker addLists(List<T> lists);
}
