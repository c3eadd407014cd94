/*
 * Extends PictureFileModel with checkFavorite, which emits an Observable Boolean for the given
 * picture.
 */
package app.cloud.contract;

import com.alsano.club.module.cloud.bean.CloudPictureBean;

import app.club.contract.PictureFileModel;

import io.reactivex.Observable;

public interface CloudPictureFavoriteModel extends PictureFileModel {
    Observable<Boolean> checkFavorite(CloudPictureBean cloudPictureBean);
}
