/*
 * Holds a type code and a display name, both filled in only through setters.
 */
package com.alsano.club.module.club.bean.ffmpeg;

import androidx.annotation.Keep;

/**
 * A reverse-play choice: 1 video only, 2 audio only, 3 both.
 */
@Keep
public class VideoInvertedBean {
    /**
     * Stays 0 until setType is called.
     */
    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
