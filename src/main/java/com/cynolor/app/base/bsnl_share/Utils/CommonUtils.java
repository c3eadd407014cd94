/*
 * Converts dp to pixels using the system display density, and reads the screen width for a given
 * context.
 */
package com.cynolor.app.base.bsnl_share.Utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size and dp conversion for the share panel.
 */
public class CommonUtils {

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5, which becomes 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
