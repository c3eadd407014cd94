/*
 * Links a coupon to a watch-count threshold, mapped to the LeanCloud class CouponConfig, with a
 * free-text type. The class has plain accessors only. Because the coupon is a nested CouponBean,
 * it carries that class's defaults, such as an unlimited expiry when none is set.
 */
package com.alsano.club.module.my.bean;

import androidx.annotation.Keep;

import cn.leancloud.annotation.LCClassName;

import app.result.ObjectRecord;

import java.io.Serializable;

@LCClassName("CouponConfig")
@Keep
public class CouponConfigBean implements Serializable, ObjectRecord {

    private String objectId;

    private String type;

    /**
     * Stored as given, with no range check; an unset value reads as 0.
     */
    private int watchCount;         //观看次数

    private CouponBean coupon;    //优惠券

    public CouponBean getCoupon() {
        return coupon;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    public String getType() {
        return type;
    }

    public int getWatchCount() {
        return watchCount;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWatchCount(int watchCount) {
        this.watchCount = watchCount;
    }

    @Override
    public String getClassName() {
        return null;
    }
}
