/*
 * Holds one raw resource id (type byte 0x11), readable as a stream through
 * Resources.openRawResource.
 */
package com.alsano.club.module.msg;

public final class R$raw {
  private R$raw() {}

  public static final int picture_music=0x7f110011;
}
