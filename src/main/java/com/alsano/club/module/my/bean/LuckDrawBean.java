/*
 * Prize record of the lucky draw, mapped to the LeanCloud class LuckDraw by @LCClassName and kept
 * from shrinking by @Keep. A prize can carry a coupon, a number of VIP days and a cloud capacity.
 * count is how many of the prize remain in the pool, and sort gives its place. The record id comes
 * through the ObjectRecord methods.
 */
package com.alsano.club.module.my.bean;

import androidx.annotation.Keep;

import cn.leancloud.annotation.LCClassName;

import com.base.bean.CloudCapacity;

import app.result.ObjectRecord;

import java.io.Serializable;

/**
 * 功能描述: 抽奖奖品
 */
@LCClassName("LuckDraw")
@Keep
public class LuckDrawBean implements Serializable, ObjectRecord {

    private String name;            //名称

    private CouponBean coupon;      //优惠券

    private int vipDay;             //添加VIP天 单位: 天

    private CloudCapacity cloud;    //云容量大小

    private int count;              //奖池中的数量

    private int status;             //状态

    /**
     * Ordering key among prizes; this class stores it but applies no ordering.
     */
    private int sort;

    /**
     * Record id exchanged through ObjectRecord; null until it is set.
     */
    private String objectId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public int getVipDay() {
        return vipDay;
    }

    public void setVipDay(int vipDay) {
        this.vipDay = vipDay;
    }

    public CloudCapacity getCloud() {
        return cloud;
    }

    public void setCloud(CloudCapacity cloud) {
        this.cloud = cloud;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    /**
     * Returns null; only the annotation carries the LuckDraw name here.
     */
    @Override
    public String getClassName() {
        return null;
    }
}
