/*
 * Payload-free event; only the current photo page reacts, opening external preview.
 */
package com.base.picture.bus;

public class PictureHorizontalBus {
}
