/*
 * Extends the upload image bean with one isAdd flag, which is false until setAdd is called.
 */
package com.alsano.club.module.cloud.bean;

import androidx.annotation.Keep;

import app.result.FieldMarker;

/**
 * 动态中的图片
 */
@Keep
public class RecordImageBean extends UploadImgBean {

    @FieldMarker
    private boolean isAdd;

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
