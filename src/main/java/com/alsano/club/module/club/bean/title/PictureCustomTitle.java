/*
 * Describes a list header made from one title string, which also serves as its id, and reports
 * item type 1007.
 */
package com.alsano.club.module.club.bean.title;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A header row before pictures that share a user-given title.
 */
@Keep
public class PictureCustomTitle implements MultiItemEntity {
    private String title;

    public PictureCustomTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The id is the title itself, so two headers with the same title share one id.
     */
    public String getId() {
        return title;
    }

    @Override
    public int getItemType() {
        return 1007;
    }
}
