/*
 * Holds the text of a picture list header as an immutable, serializable value reporting item type
 * 1007.
 */
package com.alsano.club.module.club.bean.title;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A title row of the picture list (name, size or category header).
 */
@Keep
public class PictureTitle implements MultiItemEntity, java.io.Serializable {
    private String title;

    public PictureTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The same type value as the custom title and the folder title.
     */
    @Override
    public int getItemType() {
        return 1007;
    }
}
