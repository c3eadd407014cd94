/*
 * Pairs a float speed value with a selection flag; speed is 0 and unselected until set, and no
 * method validates the speed.
 */
package com.base.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class VideoSpeed implements Serializable {
    private boolean isSelect;
    private float speed;

    public float getSpeed() {
        return speed;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
