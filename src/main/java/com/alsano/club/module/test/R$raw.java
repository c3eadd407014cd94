/*
 * Holds the int id of one raw resource file, picture_music.
 */
package com.alsano.club.module.test;

public final class R$raw {
    public static final int picture_music = 0x7f110011;

    private R$raw() {
    }
}
