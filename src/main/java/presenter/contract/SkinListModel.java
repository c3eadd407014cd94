/*
 * Model contract that emits the SkinBean list wrapped in BaseHttpResult through an RxJava
 * Observable.
 */
package presenter.contract;

import com.base.bean.SkinBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

import java.util.List;

public interface SkinListModel extends IModel {

    Observable<BaseHttpResult<List<SkinBean>>> getData();
}
