/*
 * A LinearSnapHelper that can skip snapping: when mNoNeedToScroll is set, it reports zero distance
 * on both axes, so no snap scroll happens.
 */
package com.cynolor.app.base.bsnl_share.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLinearSnapHelper extends LinearSnapHelper {
    /**
     * Written by CardScaleHelper's scroll listener on each scroll-state change.
     */
    public boolean mNoNeedToScroll = false;

    @Override
    public int[] calculateDistanceToFinalSnap(
            @NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (mNoNeedToScroll) {
            return new int[]{0, 0};
        }

        return super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }
}
