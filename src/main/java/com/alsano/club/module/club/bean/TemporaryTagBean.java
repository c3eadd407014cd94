/*
 * Holds a tag created on the spot: its background and text colors as strings, its description, and
 * a count of the temporary tag folders shown with it.
 */
package com.alsano.club.module.club.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 临时存储的标签
 */
@Keep
public class TemporaryTagBean implements Serializable {
    /**
     * 标签背景色
     */
    private String backgroundColor;
    /**
     * 临时创建标签文件夹的数量
     */
    private int showCount;
    /**
     * 标签描述
     */
    private String text;
    /**
     * 标签字体色
     */
    private String textColder;

    public TemporaryTagBean(String backgroundColor, String textColder, String text) {
        // Goes through the setters for the three given values. showCount is not set here and stays
        // 0 until setShowCount is called.
        setBackgroundColor(backgroundColor);
        setTextColder(textColder);
        setText(text);
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public int getShowCount() {
        return showCount;
    }

    public String getText() {
        return text;
    }

    public String getTextColder() {
        return textColder;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColder(String textColder) {
        this.textColder = textColder;
    }
}
