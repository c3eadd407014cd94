/*
 * Holds one post with its text, publish time, status, owner, attached cloud pictures and list item
 * type, stored under a class name sharded by the last digit of the current user's id. The lock
 * uses two flags, the stored lock and a temporary decode flag, and the reported lock is on only
 * while locked and not temporarily decoded. Setting the lock always clears the temporary decode.
 */
package com.alsano.club.module.cloud.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.base.bean.LockBean;
import com.base.utils.UserUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.result.FieldMarker;
import app.result.ObjectRecord;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Keep
public class RecordBean implements
        LockBean,
        ObjectRecord,
        Serializable,
        MultiItemEntity {
    private String objectId;

    private String content;

    private Date publishTime;

    private int status;

    private String userId;

    @FieldMarker
    private int itemType;


    private List<CloudPictureBean> imageList;

    private boolean isLock;

    @Override
    public String getClassName() {
        String userId = UserUtils.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return "Record";
        }
        // Same sharding as the picture bean: a user id ending in 3 maps to "Record_3", while an
        // empty id or a non-digit ending gives "Record".
        String lastStr = userId.substring(userId.length() - 1, userId.length());
        try {
            return "Record" + "_" + Integer.parseInt(lastStr);
        } catch (Exception e) {
            return "Record";
        }
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Date create_time) {
        this.publishTime = create_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<CloudPictureBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<CloudPictureBean> imageList) {
        this.imageList = imageList;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


    @Override
    public boolean isLock() {
        // A locked record that is temporarily decoded reads as unlocked here, while isRealLock
        // still reports true.
        return isLock && !isTemporaryDeCode();
    }

    @Override
    public boolean isRealLock() {
        return isLock;
    }

    @FieldMarker
    private boolean isTemporaryDeCode;

    @Override
    public void setLock(boolean lock) {
        // Resetting the temporary decode on every lock change means a record set locked again is
        // hidden again rather than staying decoded.
        isTemporaryDeCode = false;
        isLock = lock;
    }

    public boolean isTemporaryDeCode() {
        return isTemporaryDeCode;
    }

    public void setTemporaryDeCode(boolean temporaryDeCode) {
        isTemporaryDeCode = temporaryDeCode;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
