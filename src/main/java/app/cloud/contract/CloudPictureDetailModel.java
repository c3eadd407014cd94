/*
 * Extends ItemFetchModel with a call that takes a picture and a new name and emits a
 * BaseHttpResult holding a CloudPictureBean.
 */
package app.cloud.contract;

import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.cloud.bean.CloudPictureBean;

import app.club.contract.ItemFetchModel;

import io.reactivex.Observable;

public interface CloudPictureDetailModel extends ItemFetchModel {
    Observable<BaseHttpResult<CloudPictureBean>> updatePictureName(CloudPictureBean pictureBean, String picName);
}
