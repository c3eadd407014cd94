/*
 * Holds the integer id of a single Android menu resource as a constant.
 */
package com.alsano.club.module.club;

public final class R$menu {
  public static final int ucrop_menu_activity = 0x7f0e0000;

  private R$menu() {}
}
