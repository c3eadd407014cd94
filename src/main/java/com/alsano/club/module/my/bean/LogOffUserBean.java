/*
 * Records a user account being logged off: the record's objectId, the user's userId, a separate
 * id, a name and the inviter's id. The class has plain accessors only and no LeanCloud class
 * annotation. Every field is a String that stays null until it is set.
 */
package com.alsano.club.module.my.bean;

import androidx.annotation.Keep;

import app.result.ObjectRecord;

import java.io.Serializable;

/**
 * 功能描述: 注销用户实体类
 *
 */
@Keep
public class LogOffUserBean implements Serializable, ObjectRecord {
    private String objectId;

    private String userId;

    private String name;

    private String id;

    private String inviter;  //邀请人id

    public String getId() {
        return id;
    }

    public String getInviter() {
        return inviter;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getClassName() {
        return null;
    }
}
