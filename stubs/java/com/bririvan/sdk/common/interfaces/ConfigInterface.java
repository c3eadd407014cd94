// Stand-in for the DM ad SDK: SDK configuration.
package com.bririvan.sdk.common.interfaces;

public interface ConfigInterface {
    int getModeCode();

    String getSdkVersion();

    boolean isDebug();

    boolean isShowLog();
}
