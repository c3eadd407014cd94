// Stand-in for the DM ad SDK: base of an ad channel.
package com.bririvan.sdk.platform.base;

public abstract class AbstractChannel {
    public abstract String name();
}
