/*
 * Holds a single fixed int identifier, 0x7f110011, under the name picture_music.
 */
package com.alsano.club.module.launcher;

public final class R$raw {
  public static final int picture_music = 0x7f110011;

  private R$raw() {
  }
}
