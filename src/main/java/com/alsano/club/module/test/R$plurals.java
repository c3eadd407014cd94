/*
 * Holds int ids for plurals resources, which pick a quantity-dependent string when resolved with a
 * count.
 */
package com.alsano.club.module.test;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 0x7f100000;
    public static final int exo_controls_rewind_by_amount_description = 0x7f100001;
    public static final int mtrl_badge_content_description = 0x7f100002;

    private R$plurals() {
    }
}
