/*
 * Payload-free event, posted when a page's auto-advance countdown completes.
 */
package com.base.picture.bus;

public class PictureDetailNextBus {
}
