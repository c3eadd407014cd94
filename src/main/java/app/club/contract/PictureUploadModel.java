/*
 * Extends MediaModel with an upload of PictureBaseBean lists that returns PictureBean results in a
 * BaseHttpResult, and a deleteMedia call taking a date string.
 */
package app.club.contract;

import com.base.bean.PictureBaseBean;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.bean.PictureBean;

import io.reactivex.Observable;

import java.util.List;

public interface PictureUploadModel extends MediaModel {

    Observable<BaseHttpResult<List<PictureBean>>> uploadPictures(List<PictureBaseBean> beans);

    void deleteMedia(String date);
}
