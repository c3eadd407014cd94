/*
 * Reads the system status bar height and pushes a view down by that amount so its content clears
 * the status bar.
 */
package com.base.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class StatusMyBarUtil {

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework dimen by name; returns 0 when the resource is not found, so
        // callers then add nothing.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Adds the status bar height to the view's top padding (and its fixed height).
     */
    public static void setPaddingSmart(Context context, View view) {
        if (view == null) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed pixel height grows; MATCH_PARENT and WRAP_CONTENT are negative and stay as
        // they are. Calling this twice on one view adds the height twice.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
