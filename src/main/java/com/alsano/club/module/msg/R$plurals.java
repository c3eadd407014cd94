/*
 * Holds ids of three quantity strings, which Resources.getQuantityString resolves from an id plus
 * a count that picks the plural form.
 */
package com.alsano.club.module.msg;

public final class R$plurals {
  private R$plurals() {}

  public static final int exo_controls_fastforward_by_amount_description=0x7f100000;

  public static final int exo_controls_rewind_by_amount_description=0x7f100001;

  public static final int mtrl_badge_content_description=0x7f100002;
}
