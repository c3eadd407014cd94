/*
 * Serializable record of a cloud storage grant, with plain getters and setters for owner, name,
 * amount, lengths and three time stamps; it meets ObjectRecord through getObjectId, setObjectId
 * and getClassName, which returns null. Every value is stored exactly as set, with no check or
 * conversion.
 */
package com.base.bean;

import androidx.annotation.Keep;

import app.result.ObjectRecord;

import java.io.Serializable;

/**
 * A cloud storage grant: size, length (months or days) and its time span.
 */
@Keep
public class CloudCapacity implements Serializable, ObjectRecord {
    private String objectId;
    private String userId;
    private String name;
    /**
     * Stored as a long with no unit attached; the class neither reads nor limits it.
     */
    private long count;
    /**
     * duration and day are independent ints; nothing here derives one from the other or from the
     * time stamps.
     */
    private int duration;
    private int day;
    /**
     * buyTime, startTime and expirationTime are set separately; the class neither computes
     * expirationTime nor checks that the three are in order.
     */
    private long buyTime;
    private long startTime;
    private long expirationTime;

    @Override
    public String getClassName() {
        return null;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public long getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(long buyTime) {
        this.buyTime = buyTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }
}
