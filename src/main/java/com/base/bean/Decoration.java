/*
 * Holds a drawable resource id and a height for a decoration row; both are set once in the
 * constructor and only read back through getters.
 */
package com.base.bean;

import androidx.annotation.DrawableRes;

/**
 * A decoration row: a drawable with an optional height in px (0 keeps the layout's).
 */
public class Decoration {
    @DrawableRes
    private int resId;
    private int height;

    public Decoration(@DrawableRes int resId, int height) {
        this.resId = resId;
        this.height = height;
    }

    public int getResId() {
        return resId;
    }

    public int getHeight() {
        return height;
    }
}
