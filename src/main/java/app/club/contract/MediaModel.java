/*
 * Model contract that turns a raw media list into PictureBaseBean objects and queries pages by
 * key, page, size and order, with a synchronous loaded flag.
 */
package app.club.contract;

import com.base.bean.PictureBaseBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

import java.util.List;

public interface MediaModel extends IModel {

    Observable<List<PictureBaseBean>> loadMedia(List medias);

    boolean isMediaLoaded();

    Observable<BaseHttpResult<List>> queryPage(String key, int page, int size, int order);
}
