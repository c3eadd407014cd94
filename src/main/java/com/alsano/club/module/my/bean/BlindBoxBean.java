/*
 * Holds one blind box record, mapped to the LeanCloud class BlindBox. It has the same reward
 * fields as an activation code (coupon, VIP days, cloud capacity) plus status, sort order and a
 * second name. Each accessor only reads or writes its field, with no defaults, so unset references
 * stay null and unset ints stay 0.
 */
package com.alsano.club.module.my.bean;

import androidx.annotation.Keep;

import cn.leancloud.annotation.LCClassName;

import com.base.bean.CloudCapacity;

import app.result.ObjectRecord;

import java.io.Serializable;

/**
 * 功能描述: 盲盒
 *
 */
@LCClassName("BlindBox")
@Keep
public class BlindBoxBean implements Serializable, ObjectRecord {

    private String name;            //名称

    /**
     * Nested CouponBean, so the coupon brings that class's own defaults, such as its expiry
     * sentinel.
     */
    private CouponBean coupon;      //优惠券

    private int vipDay;             //添加VIP天 单位: 天

    private CloudCapacity cloud;    //云容量大小

    private int status;             //状态

    private String objectId;

    private int sort;

    /**
     * name2 is stored beside name with no rule linking the two.
     */
    private String name2;

    public CloudCapacity getCloud() {
        return cloud;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public String getName() {
        return name;
    }

    public String getName2() {
        return name2;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public int getVipDay() {
        return vipDay;
    }

    public void setCloud(CloudCapacity cloud) {
        this.cloud = cloud;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVipDay(int vipDay) {
        this.vipDay = vipDay;
    }

    @Override
    public String getClassName() {
        return null;
    }
}
