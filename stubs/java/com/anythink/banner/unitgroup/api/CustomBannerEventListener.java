// Stand-in for the TopOn (AnyThink) ad SDK: banner events a custom adapter reports.
package com.anythink.banner.unitgroup.api;

public interface CustomBannerEventListener {
    void onBannerAdShow();

    void onBannerAdClicked();

    void onBannerAdClose();
}
