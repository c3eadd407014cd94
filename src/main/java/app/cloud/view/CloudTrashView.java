/*
 * Binds PictureModel to CloudTrashPictureBean and adds no members.
 */
package app.cloud.view;

import com.alsano.club.module.cloud.bean.CloudTrashPictureBean;

import app.picture.contract.PictureModel;

public interface CloudTrashView extends PictureModel<CloudTrashPictureBean> {

}
