package com.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Screen-size helpers. dip2px and px2dip scale by the system density and add 0.5 so the int cast
 * rounds rather than truncates: 10dp at density 2.75 gives 28. Screen width and height come from
 * the context's display metrics, while getOriginalHeight reads the real display metrics, including
 * system bars, and falls back to the plain height when there is no window service.
 * getNavigationHeight looks up the platform dimen by name and returns 0 if it is missing.
 * isNavigationBarExist returns true only when the content view ends above the real screen bottom
 * and that dimen is nonzero, and false before layout while the content height is 0.
 */
public class DisplayUtils {

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Full height of the display, system bars included.
     */
    public static int getOriginalHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return getScreenHeight(context);
        }
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getNavigationHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * True when the activity's content stops above a visible navigation bar.
     */
    public static boolean isNavigationBarExist(Activity activity) {
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (content == null || content.getHeight() == 0) {
            return false;
        }
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(size);
        int[] location = new int[2];
        content.getLocationOnScreen(location);
        return location[1] + content.getHeight() < size.y && getNavigationHeight(activity) > 0;
    }
}
