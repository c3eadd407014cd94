/*
 * A cloud picture in the trash whose class name comes from a static field shared by all instances,
 * or from the parent's sharded name while that field is null.
 */
package com.alsano.club.module.cloud.bean;

import androidx.annotation.Keep;

import app.result.FieldMarker;

import java.io.Serializable;

/**
 * 在回收站的图片
 */
@Keep
public class CloudTrashPictureBean extends CloudPictureBean implements Serializable {
    @FieldMarker
    public static String className;

    @Override
    public String getClassName() {
        if (className == null) {
            return super.getClassName();
        }
        return className;
    }
}
