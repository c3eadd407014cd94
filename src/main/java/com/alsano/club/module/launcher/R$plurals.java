/*
 * Maps three names to fixed int identifiers that share the 0x7f10 prefix and are numbered
 * consecutively from index 0 in ASCII name order.
 */
package com.alsano.club.module.launcher;

public final class R$plurals {
  public static final int exo_controls_fastforward_by_amount_description = 0x7f100000;

  public static final int exo_controls_rewind_by_amount_description = 0x7f100001;

  public static final int mtrl_badge_content_description = 0x7f100002;

  private R$plurals() {
  }
}
