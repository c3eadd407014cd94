/*
 * Base class for picture and video entries, holding file, size, time, location and text metadata
 * alongside list-only state that Room skips because of @Ignore. Subclasses can override getId,
 * getRealUrl and getTag, and getObjectId always follows getId. The stored lock flag is isLock, but
 * isRealLock combines it with temporaryDeCode, so a temporarily decoded item reads as unlocked.
 * isVideo and isGif derive the media kind from the mime string.
 */
package com.base.bean;

import androidx.room.Ignore;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Fields shared by local, removable and cloud pictures and videos (stored columns, plus the list
 * state marked @Ignore).
 */
public abstract class PictureBaseBean implements MultiItemEntity, LockBean, Serializable {
    private String url;
    private String name;
    private long size;
    private long fileTime;
    private long duration;
    /**
     * Width and height are stored as strings; the Integer width2 and height2 below are separate
     * list-only values.
     */
    private String width;
    private String height;
    private String mimeType;
    private String oldParentPath;
    private long shotTime;
    private double latitude;
    private double longitude;
    private String country;
    private String province;
    private String city;
    private String area;
    private String title;
    private int sort;
    private String desc;
    /**
     * Protected so subclasses can set the stored lock flag directly; isRealLock also depends on
     * temporaryDeCode.
     */
    protected boolean isLock;
    @Ignore
    private Integer width2 = 0;
    @Ignore
    private Integer height2 = 0;
    @Ignore
    private boolean select;
    /**
     * When true, isRealLock reports false even if isLock is set.
     */
    @Ignore
    private boolean temporaryDeCode;
    /**
     * Defaults to 0, the view type getItemType reports until setItemType is called.
     */
    @Ignore
    private int itemType;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getFileTime() {
        return fileTime;
    }

    public void setFileTime(long fileTime) {
        this.fileTime = fileTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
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

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getOldParentPath() {
        return oldParentPath;
    }

    public void setOldParentPath(String oldParentPath) {
        this.oldParentPath = oldParentPath;
    }

    public long getShotTime() {
        return shotTime;
    }

    public void setShotTime(long shotTime) {
        this.shotTime = shotTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Integer getWidth2() {
        return width2;
    }

    public void setWidth2(Integer width2) {
        this.width2 = width2;
    }

    public Integer getHeight2() {
        return height2;
    }

    public void setHeight2(Integer height2) {
        this.height2 = height2;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isTemporaryDeCode() {
        return temporaryDeCode;
    }

    public void setTemporaryDeCode(boolean temporaryDeCode) {
        this.temporaryDeCode = temporaryDeCode;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public boolean isLock() {
        return isLock;
    }

    @Override
    public void setLock(boolean lock) {
        this.isLock = lock;
    }

    /**
     * The lock state that applies now: a temporarily decoded picture shows unlocked.
     */
    @Override
    public boolean isRealLock() {
        // For example isLock true with temporaryDeCode true gives false, while isLock true with
        // temporaryDeCode false gives true.
        return isLock && !temporaryDeCode;
    }

    /**
     * Identifies the picture within its list; the url unless a subclass has an id.
     */
    public String getId() {
        return url;
    }

    public String getObjectId() {
        // Delegates to getId, so a subclass that overrides getId changes both.
        return getId();
    }

    /**
     * Path or address the picture is loaded from.
     */
    public String getRealUrl() {
        // Returns the same url as getId in this class; subclasses can override either one on its
        // own.
        return url;
    }

    public boolean isVideo() {
        // Checks only the prefix, so video/mp4 and video/webm both count, while a null mime type
        // is not a video.
        return mimeType != null && mimeType.startsWith("video");
    }

    public boolean isGif() {
        // Compares case-insensitively against the GIF constant's toString, and gives false for a
        // null mime type.
        return MimeType.GIF.toString().equalsIgnoreCase(mimeType);
    }

    /**
     * Label shown on the thumbnail (gif, long picture, movie); null for none.
     */
    public String getTag() {
        // Returns null here, so items show no label unless a subclass overrides this.
        return null;
    }
}
