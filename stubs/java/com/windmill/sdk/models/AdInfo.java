// Stand-in for the ToBid (WindMill) ad SDK: information about a shown ad (never made here: no ad is served).
package com.windmill.sdk.models;

public interface AdInfo {
    String getNetworkName();

    String geteCPM();
}
