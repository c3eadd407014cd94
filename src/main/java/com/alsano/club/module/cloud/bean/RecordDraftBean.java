/*
 * Keeps the unsent text of a post and its chosen images in one serializable object; both fields
 * stay null until set.
 */
package com.alsano.club.module.cloud.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 保存草稿
 */
public class RecordDraftBean implements Serializable {
    private String content;

    private List<RecordImageBean> imageList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<RecordImageBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<RecordImageBean> imageList) {
        this.imageList = imageList;
    }
}
