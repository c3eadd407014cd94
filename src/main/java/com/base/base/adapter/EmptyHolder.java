/*
 * Placeholder holder that inflates item_my_empty, binds no data and paints its background in
 * initView from a colour resource, transparent unless given.
 */
package com.base.base.adapter;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;

import com.module.base.R;

public class EmptyHolder extends BaseNewViewHolder {
    @ColorRes
    public int bgColor = R.color.transparent;

    public EmptyHolder(ViewGroup parent) {
        super(parent, R.layout.item_my_empty);
    }

    public EmptyHolder(ViewGroup parent, @ColorRes int bgColor) {
        super(parent, R.layout.item_my_empty);
        this.bgColor = bgColor;
    }

    @Override
    public void convert(Object data, int position) {

    }

    @Override
    public void initView() {
        super.initView();
        // The colour is resolved through the context field, which must be set before setAdapter
        // triggers initView.
        itemView.setBackgroundColor(context.getResources().getColor(bgColor));
    }

}
