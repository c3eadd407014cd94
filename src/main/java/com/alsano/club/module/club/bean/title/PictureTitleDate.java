/*
 * Describes a day header of the picture list as a serializable value. Its time is fixed, its
 * location is set later, and it reports item type 1009.
 */
package com.alsano.club.module.club.bean.title;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A day header of the picture list; its place name is looked up once and cached.
 */
@Keep
public class PictureTitleDate implements MultiItemEntity, java.io.Serializable {
    private long time;
    /**
     * Null until setLocation is called.
     */
    private String location;

    public PictureTitleDate(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Separate from the month header's 1008.
     */
    @Override
    public int getItemType() {
        return 1009;
    }
}
