/*
 * Stores one vault picture or video as a Room row with its tag, folder, type, initials and tag id,
 * on top of the fields of its picture base class. The stored url is turned into an absolute file
 * path through FilePathUtils whenever the real location is asked for, and getRealUrl() returns
 * that path.
 */
package com.alsano.club.module.club.bean;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.base.bean.PictureBaseBean;

import app.club.picture.util.FilePathUtils;
import app.result.FieldMarker;

/**
 * Room row of one vault picture or video; the url and folder are stored relative to the vault root.
 */
@Keep
@Entity
public class PictureBean extends PictureBaseBean {
    /**
     * A value of 0 on insert lets Room pick the id.
     */
    @PrimaryKey(autoGenerate = true)
    @FieldMarker
    public int _id;
    private String tag;
    private String folderId;
    private int transferVersion;
    private int type;
    private String initials;
    private String tagId;

    @Override
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public int getTransferVersion() {
        return transferVersion;
    }

    public void setTransferVersion(int transferVersion) {
        this.transferVersion = transferVersion;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    /**
     * Overrides the base class to return the absolute path rather than the stored url.
     */
    @Override
    public String getRealUrl() {
        return getRealPath();
    }

    /**
     * 真实的存储路径
     */
    public String getRealPath() {
        // A null url gives null instead of being passed to the path conversion.
        return getUrl() == null ? null : FilePathUtils.toAbsolutePath(getUrl());
    }
}
