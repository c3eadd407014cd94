/*
 * Describes one VIP payment as a LeanCloud record of class VipPayRecord. It holds who paid, which
 * VipConfigBean plan was bought, and the pay type and channel strings, all behind plain getters
 * and setters.
 */
package com.alsano.club.module.my.bean;

import androidx.annotation.Keep;

import cn.leancloud.annotation.LCClassName;

import app.result.ObjectRecord;

import java.io.Serializable;

/**
 * Keep stops shrinking from renaming or dropping the class, and LCClassName maps it to the server
 * class VipPayRecord.
 */
@Keep
@LCClassName("VipPayRecord")
public class VipPayRecordBean implements Serializable, ObjectRecord {
    private String userId;
    private String userName;
    /**
     * The whole plan object is embedded here. Serializing a record therefore also serializes its
     * VipConfigBean and that plan's CloudCapacity.
     */
    private VipConfigBean bean;
    private String payType;
    private String channel;

    @Override
    public String getClassName() {
        return null;
    }

    @Override
    public String getObjectId() {
        return null;
    }

    @Override
    public void setObjectId(String objectId) {

    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public VipConfigBean getBean() {
        return bean;
    }

    public void setBean(VipConfigBean bean) {
        this.bean = bean;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
