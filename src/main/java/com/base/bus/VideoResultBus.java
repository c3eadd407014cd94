/*
 * Mutable event that returns playback position, speed and a bitmap from full-screen playback to
 * the screen that opened it.
 */
package com.base.bus;

import android.graphics.Bitmap;

/**
 * 全屏播放返回: 播放位置、速度和最后一帧
 */
public class VideoResultBus {
    public long seekTo;
    public float speed;
    public Bitmap bitmap;

    public VideoResultBus(long seekTo, float speed, Bitmap bitmap) {
        this.seekTo = seekTo;
        this.speed = speed;
        this.bitmap = bitmap;
    }
}
