// Stand-in for the DM ad SDK: a loaded template ad (never made here: no ad is served).
package com.bririvan.sdk.platform.interfaces.ad;

public interface DMTemplateAd {
    long getBidPrice();
}
