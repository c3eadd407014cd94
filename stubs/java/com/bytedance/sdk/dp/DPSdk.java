// Stand-in for the Pangrowth content (DP) SDK: SDK entry; start succeeds and widgets hand an empty feed.
package com.bytedance.sdk.dp;

import android.content.Context;

import java.util.HashMap;

public class DPSdk {
    private static final DPSdk FACTORY = new DPSdk();

    public static void init(Context context, String configName) {
    }

    public static DPSdk factory() {
        return FACTORY;
    }

    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new DPFeedFragment(params.mListener);
    }

    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new DPFeedFragment(params.mListener);
    }

    public void enterNewsDetail(DPWidgetNewsParams params, long groupId, String dataExtra) {
        if (params.mListener != null) {
            params.mListener.onDPRequestFail(-1, "no content", new HashMap<>());
        }
    }
}
