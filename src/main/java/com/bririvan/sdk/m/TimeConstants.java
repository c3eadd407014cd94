/*
 * Holds fixed durations in milliseconds, each converted once through TimeUnit; for example,
 * THIRTY_MINUTES is 30 × 60 × 1000 = 1,800,000.
 */
package com.bririvan.sdk.m;

import java.util.concurrent.TimeUnit;

public class TimeConstants {
    /**
     * 30天
     */
    public static final long THIRTY_DAYS = TimeUnit.DAYS.toMillis(30);
    /**
     * 15天
     */
    public static final long FIFTEEN_DAYS = TimeUnit.DAYS.toMillis(15);
    /**
     * 30分钟
     */
    public static final long THIRTY_MINUTES = TimeUnit.MINUTES.toMillis(30);
    /**
     * 5分钟
     */
    public static final long FIVE_MINUTES = TimeUnit.MINUTES.toMillis(5);
}
