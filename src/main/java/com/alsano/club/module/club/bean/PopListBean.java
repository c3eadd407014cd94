/*
 * Holds the fixed text and colour of one list pop row.
 */
package com.alsano.club.module.club.bean;

import androidx.annotation.Keep;

/**
 * A row of a list pop: its text and, when not 0, its text colour.
 */
@Keep
public class PopListBean {
    private String name;
    /**
     * A value of 0 marks the absence of a colour.
     */
    private int textColor;

    public PopListBean(String name, int textColor) {
        this.name = name;
        this.textColor = textColor;
    }

    public String getName() {
        return name;
    }

    public int getTextColor() {
        return textColor;
    }
}
