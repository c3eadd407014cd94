/*
 * Holds a tag's title and id with a long sort key that defaults to 0, through plain accessors and
 * with no ordering logic of its own.
 */
package com.base.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TagBean implements Serializable {
    private String title, tagId;
    private long sort;

    public long getSort() {
        return sort;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTitle() {
        return title;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
