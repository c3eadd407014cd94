/*
 * Model contract for removable pictures that adds export to a path, emitting a Boolean, and saving
 * a description, emitting the updated bean.
 */
package app.removable.picture.api;

import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.removable.bean.RPictureBean;

import app.picture.contract.PictureModel;

import io.reactivex.Observable;

public interface PictureOperation extends PictureModel<RPictureBean> {

    Observable<Boolean> exportPicture(RPictureBean bean, String path);

    Observable<BaseHttpResult<RPictureBean>> saveDescription(RPictureBean bean, String content);
}
