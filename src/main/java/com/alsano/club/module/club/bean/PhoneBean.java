/*
 * Holds one saved phone contact as a Room entity with its name, number, code, birthday and photo
 * url, and exposes it as a lock-aware item and as an object record. Lock state is split: the
 * stored isLock column and an in-memory temporary decode flag. isLock() is true only while the
 * stored flag is set and the temporary one is clear. isRealLock() gives the stored value, and
 * setLock() resets the temporary flag before storing the new value.
 */
package com.alsano.club.module.club.bean;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.base.bean.LockBean;
import com.cynolor.app.indexbar.IndexBar.bean.BaseIndexPinyinBean;

import app.result.FieldMarker;
import app.result.ObjectRecord;

/**
 * Room row and cloud record of one saved phone contact.
 */
@Keep
@Entity
public class PhoneBean extends BaseIndexPinyinBean implements LockBean, ObjectRecord {
    /**
     * Room fills this on insert when it is 0, because autoGenerate is on.
     */
    @PrimaryKey(autoGenerate = true)
    @FieldMarker
    public int _id;
    /**
     * Record id used by the ObjectRecord methods; it is kept apart from the local _id.
     */
    private String objectId;
    private String id;
    private String name;
    private String phone;
    private String code;
    private String birthday;
    private String headUrl;
    private boolean isLock;
    private String userId;
    private int status;
    @Ignore
    @FieldMarker
    private boolean isTemporaryDeCode;

    /**
     * The contact's name serves as the record's target.
     */
    @Override
    public String getTarget() {
        return name;
    }

    @Override
    public String getClassName() {
        return PhoneBean.class.getSimpleName();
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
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
     * Example: stored true with temporary false gives true; stored true with temporary true gives
     * false.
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
     * Resetting the temporary flag makes a fresh setLock(true) hide the contact again right away.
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
