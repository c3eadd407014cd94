/*
 * Serializable holder pairing a PictureBaseBean with an integer file type.
 */
package com.alsano.club.module.club.detail;

import com.base.bean.PictureBaseBean;

import java.io.Serializable;

public class DetailDataBean implements Serializable {

    public PictureBaseBean data;
    public int fileType;
}
