// Stand-in for the Pangrowth content (DP) SDK: page state of a feed.
package com.bytedance.sdk.dp;

public class DPPageState {
}
