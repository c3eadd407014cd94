/*
 * Holds the details of a file returned after an upload. Callers can read it, and it can be
 * serialized. Some fields have no setter here, so unless they are filled field by field, as Gson
 * does, they keep their defaults: 0, 0.0 or null. getUrl is the only member with logic: it prefers
 * an explicit url and otherwise derives one from key.
 */
package com.alsano.club.third.qiniu;

import androidx.annotation.Keep;

import app.common.image.QiniuHelper;

import java.io.Serializable;

/**
 * 描述：- 七牛上传返回的文件信息(字段来自上传凭证的returnBody)
 */
@Keep
public class QiniuRerun implements Serializable {

    /**
     * protected, so subclasses can set it directly. While it is null, getUrl builds the address
     * from key.
     */
    protected String url;
    private String key;
    private String hash;
    /**
     * Width and height are kept as strings, not numbers.
     */
    private String width;
    private String height;
    private long size;
    private String mimeType;
    private long time;
    private long shotTime;
    private double longitude;
    private double latitude;
    private String country;
    private String province;
    private String city;
    private String area;
    private long duration;

    /**
     * 文件地址：未设置时由文件key加上七牛域名得出
     */
    public String getUrl() {
        // An explicit url always wins. setUrl(null) returns to the key-based form, and then a null
        // key goes straight to QiniuHelper.addDomain.
        return url != null ? url : QiniuHelper.addDomain(key);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getShotTime() {
        return shotTime;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
