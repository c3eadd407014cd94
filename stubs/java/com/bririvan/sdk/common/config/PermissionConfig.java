// Stand-in for the DM ad SDK: what the host lets the SDK read.
package com.bririvan.sdk.common.config;

import android.location.Location;

public class PermissionConfig {
    public boolean canGetLocation;
    public boolean canGetPhoneState;
    public boolean canGetAndroidId;
    public boolean canGetOAID;
    public String imei;
    public String oaid;
    public String androidId;
    public Location location;

    public boolean isCanGetLocation() {
        return canGetLocation;
    }

    public boolean isCanGetPhoneState() {
        return canGetPhoneState;
    }

    public boolean isCanGetAndroidId() {
        return canGetAndroidId;
    }

    public boolean isCanGetOAID() {
        return canGetOAID;
    }

    public String getImei() {
        return imei;
    }

    public String getOAID() {
        return oaid;
    }

    public String getAndroidId() {
        return androidId;
    }

    public Location getLocation() {
        return location;
    }
}
