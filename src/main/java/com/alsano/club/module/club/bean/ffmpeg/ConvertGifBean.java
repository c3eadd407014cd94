/*
 * Holds one immutable GIF output option: a label, the source video path, the output width and
 * height, a frame rate kept as a string, and a colour.
 */
package com.alsano.club.module.club.bean.ffmpeg;

import androidx.annotation.Keep;

/**
 * A GIF output choice for a video: its label, size and frame rate, and the video it is made from.
 */
@Keep
public class ConvertGifBean {
    private String name;
    private String path;
    private int width;
    private int height;
    /**
     * Kept as text; the pop passes values such as "15", "10" or "8".
     */
    private String frame;
    /**
     * A colour resource id, or 0 where the pop gives none.
     */
    private int color;

    public ConvertGifBean(String name, String path, int width, int height, String frame, int color) {
        this.name = name;
        this.path = path;
        this.width = width;
        this.height = height;
        this.frame = frame;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getFrame() {
        return frame;
    }

    public int getColor() {
        return color;
    }
}
