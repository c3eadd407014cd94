/*
 * Describes a month header of the picture list as an immutable, serializable time that reports
 * item type 1008.
 */
package com.alsano.club.module.club.bean.title;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A month header of the picture list.
 */
@Keep
public class PictureTitleMonth implements MultiItemEntity, java.io.Serializable {
    /**
     * The time passed to the constructor, fixed for the header's life.
     */
    private long time;

    public PictureTitleMonth(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    /**
     * Separate from the day header's 1009.
     */
    @Override
    public int getItemType() {
        return 1008;
    }
}
