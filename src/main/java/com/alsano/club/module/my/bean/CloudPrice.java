/*
 * Holds the cloud storage pricing limits: normal and VIP prices, the first-purchase and VIP
 * quantity caps, the longest purchase in months, and the first-purchase offer title. Unlike most
 * records here it has no LeanCloud class annotation. Its only logic is the title fallback in
 * getVipTitle; every other accessor passes its field straight through.
 */
package com.alsano.club.module.my.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.base.utils.CommonUtils;
import com.alsano.club.module.my.R;

import app.result.ObjectRecord;

import java.io.Serializable;
import java.math.BigDecimal;

@Keep
public class CloudPrice implements Serializable, ObjectRecord {

    /**
     * 初次购买最大可购买数量
     */
    private int count;

    /**
     * 初次购买活动标题
     */
    private String vipTitle;

    /**
     * vip最大可购买数量
     */
    private int vipCount;

    /**
     * 最大可购买时长 单位:月
     */
    private int maxMonth;

    /**
     * Kept as BigDecimal, like vipPrice, so the amount is exact; no bound is checked against the
     * counts or maxMonth.
     */
    private BigDecimal price;

    private BigDecimal vipPrice;

    private String objectId;

    public int getCount() {
        return count;
    }

    public int getMaxMonth() {
        return maxMonth;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getVipCount() {
        return vipCount;
    }

    public BigDecimal getVipPrice() {
        return vipPrice;
    }

    public String getVipTitle() {
        // TextUtils.isEmpty is true for both null and "", so either one returns the localised
        // my_activity_title string. Any other value, even only spaces, is returned as stored.
        if (TextUtils.isEmpty(vipTitle))
            return CommonUtils.getString(R.string.my_activity_title);
        return vipTitle;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMaxMonth(int maxMonth) {
        this.maxMonth = maxMonth;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setVipCount(int vipCount) {
        this.vipCount = vipCount;
    }

    public void setVipPrice(BigDecimal vipPrice) {
        this.vipPrice = vipPrice;
    }

    public void setVipTitle(String vipTitle) {
        this.vipTitle = vipTitle;
    }

    @Override
    public String getClassName() {
        return null;
    }
}
