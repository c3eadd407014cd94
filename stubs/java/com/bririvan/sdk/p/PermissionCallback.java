// Stand-in for the DM ad SDK: permission step callback.
package com.bririvan.sdk.p;

public interface PermissionCallback {
    void onComplete();
}
