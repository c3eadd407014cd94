/*
 * Model contract for WebBean records: load one, save, update, fetch all, and report isEditable.
 * Each network call returns an RxJava Observable of BaseHttpResult.
 */
package app.club.contract;

import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.bean.WebBean;

import io.reactivex.Observable;

import java.util.List;

public interface WebModel extends IModel {

    Observable<BaseHttpResult<WebBean>> loadWeb(String userId, String objectId);

    Observable<BaseHttpResult<Boolean>> saveWeb(WebBean bean);

    /**
     * Argument order differs from loadWeb: objectId comes before userId here.
     */
    Observable<BaseHttpResult<WebBean>> updateWeb(WebBean bean, String objectId, String userId);

    boolean isEditable();

    Observable<BaseHttpResult<List<WebBean>>> getData();
}
