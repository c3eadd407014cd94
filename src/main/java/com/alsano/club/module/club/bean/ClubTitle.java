/*
 * Describes a section header in the club list and reports item type 1. Its paddings stay 0 unless
 * given, and only the top one can be set.
 */
package com.alsano.club.module.club.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A section title of the club page; a non-zero padding replaces the layout's.
 */
@Keep
public class ClubTitle implements MultiItemEntity {
    /**
     * Caller-chosen value, kept alongside the name and not read by this class.
     */
    private int type;
    private String name;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    public ClubTitle(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Sets only the top padding; left, right and bottom stay 0.
     */
    public ClubTitle(int type, String name, int paddingTop) {
        this(type, name);
        this.paddingTop = paddingTop;
    }

    public int getType() {
        return type;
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
     * Fixed view type, distinct from the club content's 2.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
