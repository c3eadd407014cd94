// Stand-in for the UBiX SSP ad SDK: SDK entry; init succeeds, no network is contacted.
package com.evvolin.ssp.open;

import android.content.Context;

public class UBiXInitManger {
    private static final UBiXInitManger INSTANCE = new UBiXInitManger();
    public static UBiXInitManger getInstance(Context context) {
        return INSTANCE;
    }

    public void init(String appId) {
    }

    public String getSdkVersion() {
        return "0";
    }
}
