/*
 * Adds the time of deletion to the fields inherited from PictureBean, as one more column of a Room
 * entity.
 */
package com.alsano.club.module.club.bean;

import androidx.annotation.Keep;
import androidx.room.Entity;

/**
 * 删除历史
 */
@Keep
@Entity
public class TrashPictureBean extends PictureBean {
    /**
     * 删除时间
     */
    private long delTime;

    public long getDelTime() {
        return delTime;
    }

    public void setDelTime(long delTime) {
        this.delTime = delTime;
    }
}
