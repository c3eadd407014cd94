/*
 * Holds one activation code record, mapped to the LeanCloud class ActivationCode. It carries the
 * rewards the code grants (a coupon, VIP days and cloud capacity) plus its status, use count, sort
 * order and a list of user ids. Only getUsers adds logic; every other accessor just reads or
 * writes its field. @Keep stops code shrinking from removing or renaming the class.
 */
package com.alsano.club.module.my.bean;

import androidx.annotation.Keep;

import cn.leancloud.annotation.LCClassName;

import com.base.bean.CloudCapacity;
import com.base.utils.CollectionUtil;

import app.result.ObjectRecord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 激活码
 *
 */
@LCClassName("ActivationCode")
@Keep
public class ActivationCodeBean implements Serializable, ObjectRecord {

    private String name;            //名称

    private CouponBean coupon;      //优惠券

    /**
     * Whole days; an int field that is never set reads as 0.
     */
    private int vipDay;             //添加VIP天 单位: 天

    private CloudCapacity cloud;    //云容量大小

    private int status;             //状态

    private int count;              //被使用数量

    private String objectId;

    private int sort;

    private List<String> users;

    public CloudCapacity getCloud() {
        return cloud;
    }

    public int getCount() {
        return count;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public String getName() {
        return name;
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

    public List<String> getUsers() {
        // Both a null list and an empty list are replaced with a fresh ArrayList, so callers never
        // get null and can add to the result. An empty list passed to setUsers is swapped out
        // here, so later changes made through the caller's own reference no longer reach this
        // object.
        if (CollectionUtil.isEmptyOrNull(users)) users = new ArrayList<>();
        return users;
    }

    public int getVipDay() {
        return vipDay;
    }

    public void setCloud(CloudCapacity cloud) {
        this.cloud = cloud;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setUsers(List<String> users) {
        this.users = users;
    }

    public void setVipDay(int vipDay) {
        this.vipDay = vipDay;
    }

    @Override
    public String getClassName() {
        return null;
    }
}
