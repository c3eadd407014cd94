/*
 * Callbacks tied to a holder's lifecycle: entering the screen, attach, detach and recycle.
 */
package com.base.base.adapter;

import androidx.annotation.NonNull;

/**
 * 说明: 和holder的生命周期进行绑定
 */
public interface RecyclerListener {
    //进入屏幕回调
    void onViewIdleFirstWindow(BaseNewViewHolder viewHolder);

    void onViewAttachedToWindow(BaseNewViewHolder viewHolder);

    void onViewDetachedFromWindow(@NonNull BaseNewViewHolder viewHolder);

    void onViewRecycled(@NonNull BaseNewViewHolder holder);
}
