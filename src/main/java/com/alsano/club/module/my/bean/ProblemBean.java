/*
 * Frequently-asked-question record holding a title, its content and a sort key. It is mapped to
 * the LeanCloud class Problem, and its objectId is exchanged through ObjectRecord. @Keep keeps the
 * fields under their names so they can be mapped reflectively.
 */
package com.alsano.club.module.my.bean;

import androidx.annotation.Keep;

import cn.leancloud.annotation.LCClassName;

import app.result.ObjectRecord;

import java.io.Serializable;

/**
 * 功能描述: 常见问题
 */
@LCClassName("Problem")
@Keep
public class ProblemBean implements Serializable, ObjectRecord {

    private String title;

    private String content;

    private int sort;

    private String objectId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    /**
     * Returns null; the Problem name lives only in the annotation.
     */
    @Override
    public String getClassName() {
        return null;
    }
}
