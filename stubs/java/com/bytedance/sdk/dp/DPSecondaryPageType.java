// Stand-in for the Pangrowth content (DP) SDK: secondary page type.
package com.bytedance.sdk.dp;

public class DPSecondaryPageType {
}
