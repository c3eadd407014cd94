// Stand-in for the TopOn (AnyThink) ad SDK: extra info of a dismissed splash.
package com.anythink.splashad.api;

public interface ATSplashAdExtraInfo {
    int getDismissType();

    IATSplashEyeAd getAtSplashEyeAd();
}
