// Stand-in for the Tencent GDT ad SDK: SDK entry; start succeeds, no network is contacted.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String appId) {
    }

    public static void start(OnStartListener listener) {
        if (listener != null) {
            listener.onStartSuccess();
        }
    }
}
