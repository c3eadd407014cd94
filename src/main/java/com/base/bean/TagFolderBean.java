package com.base.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Folder tag (a group of folders), kept in the local database and in the user's record.
 */
@Entity
public class TagFolderBean implements Serializable {
    /**
     * Left at 0 on new objects so Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    private String tagId;
    private String title;
    private long sort;
    private boolean isDefault;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getSort() {
        return sort;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
