/*
 * Holds one coupon, mapped to the LeanCloud class Coupon. It stores a name and explanation, a
 * threshold amount (full) and a discount amount (price), start and expiry times, owner, type,
 * whether it was used, and a selection flag for lists. The expiry field starts at the EXPIRATION
 * sentinel. isUnlimited treats that sentinel, and also 0, as having no expiry.
 */
package com.alsano.club.module.my.bean;

import androidx.annotation.Keep;

import cn.leancloud.annotation.LCClassName;

import app.result.FieldMarker;
import app.result.ObjectRecord;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 功能描述: 优惠券实体类
 *
 */
@LCClassName("Coupon")
@Keep
public class CouponBean implements Serializable, ObjectRecord {

    private String name;         //优惠券名称

    private String explain;       //优惠券说明

    private BigDecimal full;      //满减额度

    private BigDecimal price;     //优惠价格

    /**
     * Because this starts at EXPIRATION, a coupon built without an expiry counts as unlimited
     * until setExpirationTime changes it.
     */
    private long expirationTime = CouponBean.EXPIRATION; //过期时间

    private long startTime;      //开始时间

    private String objectId;

    @FieldMarker
    private boolean isSelect;   //是否选中

    private int type;

    private boolean use; //是否使用过

    private String userId;

    public long getExpirationTime() {
        return expirationTime;
    }

    public String getExplain() {
        return explain;
    }

    public BigDecimal getFull() {
        return full;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * 是否无限制的
     */
    public boolean isUnlimited() {
        // Exactly two values count as no expiry. An expirationTime of 0 gives true, EXPIRATION
        // gives true, and any other value, including a time already past, gives false. Time-based
        // validity is therefore not judged here.
        return getExpirationTime() == 0 || getExpirationTime() == CouponBean.EXPIRATION;
    }

    public boolean isUse() {
        return use;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setFull(BigDecimal full) {
        this.full = full;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getClassName() {
        return null;
    }

    /**
     * isUnlimited and the field default compare against whatever value this static holds at the
     * time they run.
     */
    public static long EXPIRATION = 9999999999999L;
}
