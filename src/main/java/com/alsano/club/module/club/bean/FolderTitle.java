/*
 * Describes a group header in the folder list and reports item type 1007. The group number and
 * name are fixed at construction, and among the paddings only the top can be set.
 */
package com.alsano.club.module.club.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A group title in the folder list (2 common folders, 3 my folders).
 */
@Keep
public class FolderTitle implements MultiItemEntity {
    /**
     * The group this header introduces, fixed at construction.
     */
    private int groupType;
    private String name;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    public FolderTitle(int groupType, String name) {
        this.groupType = groupType;
        this.name = name;
    }

    /**
     * Sets only the top padding; the other three stay 0.
     */
    public FolderTitle(int groupType, String name, int paddingTop) {
        this(groupType, name);
        this.paddingTop = paddingTop;
    }

    public int getGroupType() {
        return groupType;
    }

    public String getName() {
        return name;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    /**
     * The same value is returned by the picture title classes.
     */
    @Override
    public int getItemType() {
        return 1007;
    }
}
