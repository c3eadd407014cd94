// Stand-in for the TopOn (AnyThink) ad SDK: base of a loaded ad.
package com.anythink.core.api;

public class BaseAd {
}
