/*
 * List adapter for MyAppInfo entries that creates a MyAppHolder for every row and keeps an
 * itemHeight value that its owner sets.
 */
package com.alsano.club.module.club.adapter.holder;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.club.adapter.holder.app.MyAppHolder;
import com.alsano.club.module.club.bean.MyAppInfo;

/**
 * @title：我的APP适配器
 */
public class MyAppAdapter extends BaseNewAdapter<MyAppInfo> {

    /**
     * Held for other code to read through getItemHeight; this class does not size any view with
     * it.
     */
    public int itemHeight;

    public int getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    @Override
    public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder type.
        return new MyAppHolder(parent);
    }
}
