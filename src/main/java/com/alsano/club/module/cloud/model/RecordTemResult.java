/*
 * A Serializable record that pairs one cloud picture with an index and two flags, all set by the
 * constructor and held in public fields.
 */
package com.alsano.club.module.cloud.model;

import com.alsano.club.module.cloud.bean.CloudPictureBean;

import java.io.Serializable;

public class RecordTemResult implements Serializable {

  public boolean isDel;
  public boolean upload;
  public int index;
  public CloudPictureBean cloudPictureBean;

  public RecordTemResult(boolean isDel, boolean upload, int index, CloudPictureBean cloudPictureBean) {
    this.isDel = isDel;
    this.upload = upload;
    this.index = index;
    this.cloudPictureBean = cloudPictureBean;
  }
}
