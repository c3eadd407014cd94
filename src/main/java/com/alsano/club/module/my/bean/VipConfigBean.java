/*
 * Holds one VIP plan as a LeanCloud record, with plain getters and setters and no logic of its
 * own. NewUserVipPopup reads the plan's activity title and subtitle and shows its list price minus
 * its VIP price. VipPayRecordBean embeds one plan in each payment record. Being Serializable lets
 * the plan travel inside that record and other serialized containers.
 */
package com.alsano.club.module.my.bean;

import androidx.annotation.Keep;

import cn.leancloud.annotation.LCClassName;

import com.base.bean.CloudCapacity;

import app.result.FieldMarker;
import app.result.ObjectRecord;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Keep stops code shrinking from renaming or dropping the class. LCClassName ties it to the server
 * class VipConfig2, which differs from the Java class name.
 */
@Keep
@LCClassName("VipConfig2")
public class VipConfigBean implements Serializable, ObjectRecord {
    private int type;
    private String objectId;
    /**
     * Java serialization of this bean succeeds only if the referenced CloudCapacity object is
     * Serializable too, because this field is not transient.
     */
    private CloudCapacity cloudCapacity;
    private String title;
    private String subtitle;
    /**
     * This is the full price. NewUserVipPopup subtracts vipPrice from it, so both must be non-null
     * there or the subtraction throws.
     */
    private BigDecimal price;
    private int day;
    private int couponType;
    /**
     * BigDecimal keeps both prices exact. For example, 30.00 minus 12.50 comes out as 17.50 with
     * no binary rounding.
     */
    private BigDecimal vipPrice;
    /**
     * 是否隐藏金额
     */
    private boolean hidePrice;
    private boolean isEveryDay;

    /**
     * The activity texts are optional. NewUserVipPopup shows each one only when it is non-null and
     * otherwise keeps the layout's own text.
     */
    private String actTitle;
    private String actSubtitle;
    private long actEndTime;
    private String cacheStr;

    /**
     * 是否被选择
     */
    @FieldMarker
    private boolean isSelect;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CloudCapacity getCloudCapacity() {
        return cloudCapacity;
    }

    public void setCloudCapacity(CloudCapacity cloudCapacity) {
        this.cloudCapacity = cloudCapacity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isHidePrice() {
        return hidePrice;
    }

    public void setHidePrice(boolean hidePrice) {
        this.hidePrice = hidePrice;
    }

    public boolean isEveryDay() {
        return isEveryDay;
    }

    public void setEveryDay(boolean everyDay) {
        isEveryDay = everyDay;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getActTitle() {
        return actTitle;
    }

    public void setActTitle(String actTitle) {
        this.actTitle = actTitle;
    }

    public String getActSubtitle() {
        return actSubtitle;
    }

    public void setActSubtitle(String actSubtitle) {
        this.actSubtitle = actSubtitle;
    }

    public long getActEndTime() {
        return actEndTime;
    }

    public void setActEndTime(long actEndTime) {
        this.actEndTime = actEndTime;
    }

    public String getCacheStr() {
        return cacheStr;
    }

    public void setCacheStr(String cacheStr) {
        this.cacheStr = cacheStr;
    }

    public BigDecimal getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(BigDecimal vipPrice) {
        this.vipPrice = vipPrice;
    }
}
