/*
 * Describes one option in a sort menu: a label, text for its right side, a type code and a text
 * color held as a packed color int, as @ColorInt marks it.
 */
package com.alsano.club.module.club.bean;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 排序的bean
 */
@Keep
public class PopSortBean implements Serializable {
    private String name;
    private String right;
    private int type;
    @ColorInt
    private int textColor;

    public String getName() {
        return name;
    }

    public String getRight() {
        return right;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRight(String right) {
        this.right = right;
    }

    /**
     * Expects a resolved color value, not a resource id.
     */
    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
    }

    public void setType(int type) {
        this.type = type;
    }
}
