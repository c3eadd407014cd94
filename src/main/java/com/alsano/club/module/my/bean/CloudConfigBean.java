/*
 * Describes one purchasable cloud storage option, mapped to the LeanCloud class CloudConfig:
 * display title and subtitle, the capacity it sets, and its price. The accessors only read or
 * write fields, and type is free text with no values checked.
 */
package com.alsano.club.module.my.bean;

import androidx.annotation.Keep;

import cn.leancloud.annotation.LCClassName;

import com.base.bean.CloudCapacity;

import app.result.ObjectRecord;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 功能描述: 云容量配置实体类
 *
 */
@LCClassName("CloudConfig")
@Keep
public class CloudConfigBean implements Serializable, ObjectRecord {

    private String title;           //标题

    private String subTitle;        //副标题

    private CloudCapacity capacity; //需要设置云盘容量

    /**
     * BigDecimal keeps the exact decimal digits of the amount, avoiding binary floating-point
     * rounding.
     */
    private BigDecimal price;       //价格

    private String objectId;

    private String type;

    public CloudCapacity getCapacity() {
        return capacity;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setCapacity(CloudCapacity capacity) {
        this.capacity = capacity;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getClassName() {
        return null;
    }
}
