/*
 * Holds one saved bookmark as a Room entity that can also be serialized, and exposes it as a
 * lock-aware item and as an object record. The stored isLock column and the in-memory temporary
 * decode flag together decide isLock(). isRealLock() reads the column alone, and setLock() clears
 * the temporary flag.
 */
package com.alsano.club.module.club.bean;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.base.bean.LockBean;

import app.result.FieldMarker;
import app.result.ObjectRecord;

import java.io.Serializable;

/**
 * Room row and cloud record of one saved website bookmark.
 */
@Keep
@Entity
public class WebBean implements Serializable, LockBean, ObjectRecord {
    /**
     * Left at 0 before insert so that Room assigns it.
     */
    @PrimaryKey(autoGenerate = true)
    @FieldMarker
    public int _id;
    /**
     * Record id for the ObjectRecord methods, apart from _id.
     */
    private String objectId;
    private String id;
    private String name;
    private String url;
    private boolean isLock;
    private String userId;
    private int status;
    @Ignore
    @FieldMarker
    private boolean isTemporaryDeCode;

    @Override
    public String getClassName() {
        return WebBean.class.getSimpleName();
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Locked only when stored as locked and not temporarily decoded: true and false gives true,
     * true and true gives false.
     */
    @Override
    public boolean isLock() {
        return isLock && !isTemporaryDeCode;
    }

    @Override
    public boolean isRealLock() {
        return isLock;
    }

    /**
     * Clearing the temporary flag first lets the stored value apply at once.
     */
    @Override
    public void setLock(boolean lock) {
        isTemporaryDeCode = false;
        isLock = lock;
    }

    public boolean isTemporaryDeCode() {
        return isTemporaryDeCode;
    }

    public void setTemporaryDeCode(boolean temporaryDeCode) {
        isTemporaryDeCode = temporaryDeCode;
    }
}
