package com.alsano.club.module.removable.bean;

import androidx.annotation.Keep;
import androidx.room.Entity;

import com.alsano.club.module.club.bean.PictureFolderBean;

/**
 * A picture folder on the removable storage; same columns as the vault's folder table.
 */
@Keep
@Entity(tableName = "PictureFolderBean")
public class RPictureFolderBean extends PictureFolderBean {
}
