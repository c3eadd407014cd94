/*
 * Lazily created, process-wide holder that forwards widget requests to DPSdk.factory(). It can
 * build a draw video widget or a news tabs widget, or open news detail for a group id. It keeps no
 * state besides the instance, so every call goes to the factory again.
 */
package com.ad.module.dp.douyin.utils;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * Single entry to the content SDK's widgets: video stream, news tabs and news detail.
 */
public class DPHolder {
    /**
     * Declared volatile so the double-checked lock in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile DPHolder sInstance;

    public static DPHolder getInstance() {
        if (sInstance == null) {
            synchronized (DPHolder.class) {
                if (sInstance == null) {
                    sInstance = new DPHolder();
                }
            }
        }
        return sInstance;
    }

    public IDPWidget buildDrawWidget(DPWidgetDrawParams params) {
        return DPSdk.factory().createDraw(params);
    }

    public IDPWidget buildNewsTabsWidget(DPWidgetNewsParams params) {
        return DPSdk.factory().createNewsTabs(params);
    }

    public void enterNewsDetail(DPWidgetNewsParams params, long groupId, String dataExtra) {
        DPSdk.factory().enterNewsDetail(params, groupId, dataExtra);
    }
}
