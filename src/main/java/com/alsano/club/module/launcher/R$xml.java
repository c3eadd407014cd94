/*
 * Gives each xml name a fixed int identifier as compile-time constants, with values rising in name
 * order and a gap after file_paths_public. A private constructor prevents instances.
 */
package com.alsano.club.module.launcher;

public final class R$xml {
    public static final int file_paths = 2132082696;
    public static final int file_paths_public = 2132082697;
    public static final int standalone_badge = 2132082710;
    public static final int standalone_badge_gravity_bottom_end = 2132082711;
    public static final int standalone_badge_gravity_bottom_start = 2132082712;
    public static final int standalone_badge_gravity_top_start = 2132082713;
    public static final int standalone_badge_offset = 2132082714;

    private R$xml() {
    }
}
