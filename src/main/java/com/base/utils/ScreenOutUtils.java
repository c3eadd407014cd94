/*
 * Reports whether the cached screen_out setting is on: true only when a ScreenOutBean is cached
 * and its type is anything other than 1, false when nothing is cached.
 */
package com.base.utils;

import com.base.bean.ScreenOutBean;
import com.base.cache.CacheSDK;

public class ScreenOutUtils {
    public static boolean isOpen() {
        ScreenOutBean bean = CacheSDK.get("screen_out", ScreenOutBean.class);
        if (bean != null) {
            if (bean.getType() == 1) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

}
