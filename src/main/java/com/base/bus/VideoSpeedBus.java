/*
 * Immutable event carrying the new playback speed as a float.
 */
package com.base.bus;

/**
 * 播放速度变化
 */
public class VideoSpeedBus {
    private final float speed;

    public VideoSpeedBus(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }
}
