/*
 * Empty implementation of every RecyclerListener callback, so a subclass can override just the
 * lifecycle events it needs.
 */
package com.base.base.adapter;

import androidx.annotation.NonNull;

public class MyRecyclerListener  implements RecyclerListener{
    @Override
    public void onViewIdleFirstWindow(BaseNewViewHolder viewHolder) {

    }

    @Override
    public void onViewAttachedToWindow(BaseNewViewHolder viewHolder) {

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseNewViewHolder viewHolder) {

    }

    @Override
    public void onViewRecycled(@NonNull BaseNewViewHolder holder) {

    }
}
