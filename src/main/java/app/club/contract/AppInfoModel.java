/*
 * Model contract whose getData emits a list of MyAppInfo as an Observable, without any
 * BaseHttpResult wrapper.
 */
package app.club.contract;

import com.module.frame.base.mvp.IModel;
import com.alsano.club.module.club.bean.MyAppInfo;

import io.reactivex.Observable;

import java.util.List;

public interface AppInfoModel extends IModel {

    Observable<List<MyAppInfo>> getData();
}
