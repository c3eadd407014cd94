// Stand-in for the TopOn (AnyThink) ad SDK: adapter log helper.
package com.anythink.adapter.wm.utils;

import android.util.Log;

public class AdapterLogUtils {
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
