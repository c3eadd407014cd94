/*
 * Event carrying one page position, fixed by its constructor.
 */
package com.base.picture.bus;

public class PictureDetailPositionBus {
    public int position;
    public PictureDetailPositionBus(int position){
        this.position = position;
    }
}
