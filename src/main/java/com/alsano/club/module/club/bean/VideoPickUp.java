/*
 * Describes a named pick-up scheme: an icon, a hidden flag and a list of rules, each pairing a
 * rule code with a pick-up string. As an ObjectRecord it keeps an object id through the
 * interface's getter and setter.
 */
package com.alsano.club.module.club.bean;

import androidx.annotation.Keep;

import app.result.ObjectRecord;

import java.io.Serializable;
import java.util.List;

@Keep
public class VideoPickUp implements Serializable, ObjectRecord {

    private String objectId;
    /**
     * 拾取的方案名称
     * */
    private String name;
    private String icon;
    /**
     * 不显示
     * */
    private boolean isHide;
    /**
     * 规则
     * */
    private List<VideoPickUpRule> rule;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    public List<VideoPickUpRule> getRule() {
        return rule;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setRule(List<VideoPickUpRule> rule) {
        this.rule = rule;
    }

    /**
     * Returns null for every instance, so no class name is reported through ObjectRecord.
     */
    @Override
    public String getClassName() {
        return null;
    }
}
