// Stand-in for the TopOn (AnyThink) ad SDK: download confirm info.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
