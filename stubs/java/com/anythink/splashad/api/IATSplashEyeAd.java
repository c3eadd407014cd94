// Stand-in for the TopOn (AnyThink) ad SDK: splash eye (zoom-out) ad.
package com.anythink.splashad.api;

public interface IATSplashEyeAd {
}
