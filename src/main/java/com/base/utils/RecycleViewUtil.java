/*
 * Creates RecyclerView layout managers and vertical-list dividers from drawable resources; the
 * named divider methods only pick a drawable and delegate to driver(Context, int).
 */
package com.base.utils;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.widget.layoutmanager.NoScrollLayoutManager;
import com.module.base.R;

public class RecycleViewUtil {
    /**
     * 列表分割线样式
     */
    public static DividerItemDecoration driver(Context context) {
        return driver(context, R.drawable.list_divider);
    }

    /**
     * 列表分割线宽度10dp
     */
    public static DividerItemDecoration driver10(Context context) {
        return driver(context, R.drawable.list_divider_transparent_10dp);
    }

    /**
     * 列表分割线宽度5dp
     */
    public static DividerItemDecoration driver5(Context context) {
        return driver(context, R.drawable.list_divider_transparent_5dp);
    }

    public static LinearLayoutManager getLinear(Context context) {
        // Returns a NoScrollLayoutManager, the type ParentDisableUtils looks for when it locks
        // horizontal scrolling of a parent list.
        return new NoScrollLayoutManager(context);
    }

    public static GridLayoutManager getGrid(Context context, int spanCount) {
        return new GridLayoutManager(context, spanCount);
    }

    /**
     * 列表分割线
     */
    public static DividerItemDecoration driver(Context context, @DrawableRes int id) {
        // VERTICAL places the drawable between the rows of a vertical list, using the drawable's
        // intrinsic height as the gap.
        DividerItemDecoration divider = new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context, id));
        return divider;
    }
}
