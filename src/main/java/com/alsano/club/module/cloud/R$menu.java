/*
 * Holds one int constant under the same non-instantiable pattern as R$layout.
 */
package com.alsano.club.module.cloud;

public final class R$menu {
  public static final int ucrop_menu_activity = 2131623936;

  private R$menu() {}
}
