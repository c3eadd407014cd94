// Stand-in for the DM ad SDK: ad event tracker of a channel.
package com.bririvan.sdk.platform.bean;

public class ChannelAdTracker {
}
