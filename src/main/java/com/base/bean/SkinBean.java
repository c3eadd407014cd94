/*
 * Holds one skin's data: id, head, name, description, skin name, a download string, a colour, a
 * version number, preview images, and SD, vip and background flags. It is mapped to the LeanCloud
 * class Skin through @LCClassName and implements ObjectRecord, yet getClassName itself returns
 * null. Three fields marked @FieldMarker hold selection and background state next to the listed
 * data.
 */
package com.base.bean;

import androidx.annotation.Keep;

import cn.leancloud.annotation.LCClassName;

import app.result.FieldMarker;
import app.result.ObjectRecord;

import java.io.Serializable;
import java.util.List;

@LCClassName("Skin")
@Keep
public class SkinBean implements Serializable, ObjectRecord {

    private String objectId, head, name, desc, skinName, download, color;

    @FieldMarker
    private boolean isSelect;

    @FieldMarker
    private String bgUrl;
    /**
     * Stored as given with no range check, so any int, negatives included, is accepted.
     */
    @FieldMarker
    private int blur;

    /**
     * Plain int that stays 0 until set; no comparison between versions happens in this class.
     */
    private int version;

    private boolean isSD, isVip, isBg;

    /**
     * Kept by reference: getPreview returns this same list and setPreview stores the caller's
     * list, so edits on either side are shared; it is null until set.
     */
    private List<String> preview;


    @Override
    public String getClassName() {
        return null;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public int getBlur() {
        return blur;
    }

    public String getColor() {
        return color;
    }

    public String getDesc() {
        return desc;
    }

    public String getDownload() {
        return download;
    }

    public String getHead() {
        return head;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    public List<String> getPreview() {
        return preview;
    }

    public String getSkinName() {
        return skinName;
    }

    public int getVersion() {
        return version;
    }

    public boolean isBg() {
        return isBg;
    }

    public boolean isSD() {
        return isSD;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setBg(boolean bg) {
        isBg = bg;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setBlur(int blur) {
        this.blur = blur;
    }


    public void setColor(String color) {
        this.color = color;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPreview(List<String> preview) {
        this.preview = preview;
    }

    public void setSD(boolean SD) {
        isSD = SD;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSkinName(String skinName) {
        this.skinName = skinName;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
}
