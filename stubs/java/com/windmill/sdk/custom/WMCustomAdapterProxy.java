// Stand-in for the ToBid (WindMill) ad SDK: base of a custom network's init proxy.
package com.windmill.sdk.custom;

import android.content.Context;

import java.util.Map;

public abstract class WMCustomAdapterProxy {
    public abstract void initializeADN(Context context, Map<String, Object> serverExtra);

    public abstract int baseOnToBidCustomAdapterVersion();

    public abstract String getNetworkSdkVersion();

    public void notifyPrivacyStatusChange() {
    }

    public void callInitSuccess() {
    }

    public void callInitFail(int code, String message) {
    }
}
