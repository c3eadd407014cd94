// Stand-in for the TopOn (AnyThink) ad SDK: native ad info.
package com.anythink.core.api;

public class ATNativeAdInfo {
    public static class AdPrepareInfo {
    }
}
