// Stand-in for the DM ad SDK: server configuration messages.
package com.bririvan.sdk.common.proto;

public class Config {
    public static class MediaOption {
    }

    public static class TargetOption {
    }
}
