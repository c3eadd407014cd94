// Stand-in for the DM ad SDK: constants.
package com.bririvan.sdk.k0;

public class AdConstants {
    public static final long AD_VALID_DURATION = 30 * 60 * 1000L;
}
