/*
 * Describes one item of the club page list and reports item type 2, so a multi-type adapter can
 * give it its own layout apart from the section titles.
 */
package com.alsano.club.module.club.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One entry of the club page: a feature with its name, description, icon and lock mark.
 */
@Keep
public class ClubContent implements MultiItemEntity {
    private int id;
    private String name;
    private String desc;
    private int resId;
    private String url;
    private boolean isLock;

    /**
     * Uses an empty description and starts unlocked.
     */
    public ClubContent(int id, String name, int resId) {
        this(id, name, "", resId, false);
    }

    public ClubContent(int id, String name, String desc, int resId, boolean isLock) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.resId = resId;
        this.isLock = isLock;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getResId() {
        return resId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isLock() {
        return isLock;
    }

    /**
     * Only the lock flag can change after construction; every other field is fixed by the
     * constructor.
     */
    public void setLock(boolean lock) {
        isLock = lock;
    }

    /**
     * Fixed view type, distinct from the club title's 1.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
