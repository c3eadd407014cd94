/*
 * Model contract whose getData emits the list of AppInfo items as an RxJava Observable.
 */
package presenter.contract;

import com.base.bean.AppInfo;
import com.module.frame.base.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface AppInfoModel extends IModel {

    Observable<List<AppInfo>> getData();
}
