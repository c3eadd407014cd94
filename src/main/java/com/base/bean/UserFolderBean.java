/*
 * Holds one folder entry for a list: name, id, cover, tag link, sort values, count, and hide and
 * lock flags. It implements LockBean, Serializable and the adapter library's MultiItemEntity, so
 * one object carries display data, lock state and a list item type.
 */
package com.base.bean;

import androidx.annotation.Keep;

import com.base.utils.CommonUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

@Keep
public class UserFolderBean implements LockBean, Serializable, MultiItemEntity {
    /**
     * Defaults to 3 rather than 0, so a folder built without setType already carries that folder
     * type constant.
     */
    private @IType.IFolderType
    int type = 3;
    private String name, id, cover, tagId;
    private int sort, sortType;
    private long count, tagSort;
    private boolean isHide;

    // 是否锁定
    private boolean isLock;


    public long getCount() {
        return count;
    }

    /**
     * Runs the stored cover through CommonUtils.formatCdn on every read, so the getter does not
     * return the raw value passed to setCover.
     */
    public String getCover() {
        return CommonUtils.formatCdn(cover);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public int getSortType() {
        return sortType;
    }

    public String getTagId() {
        return tagId;
    }

    public long getTagSort() {
        return tagSort;
    }

    public @IType.IFolderType
    int getType() {
        return type;
    }

    public boolean isHide() {
        return isHide;
    }

    @Override
    public boolean isLock() {
        return isLock;
    }

    /**
     * Returns the same isLock field as isLock(); this class keeps no separate lock state for it.
     */
    @Override
    public boolean isRealLock() {
        return isLock;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setLock(boolean lock) {
        isLock = lock;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTagSort(long tagSort) {
        this.tagSort = tagSort;
    }

    public void setType(@IType.IFolderType int type) {
        this.type = type;
    }

    /**
     * Returns 0 whatever the type field holds, so an adapter that picks layouts by item type gives
     * every folder the same view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
