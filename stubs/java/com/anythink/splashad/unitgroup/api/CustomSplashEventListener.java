// Stand-in for the TopOn (AnyThink) ad SDK: splash events a custom adapter reports.
package com.anythink.splashad.unitgroup.api;

import com.anythink.core.api.AdError;

public interface CustomSplashEventListener {
    void onSplashAdShow();

    void onSplashAdClicked();

    void onSplashAdDismiss();

    void onSplashAdShowFail(AdError adError);
}
