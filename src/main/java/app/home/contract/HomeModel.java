/*
 * Model contract with a single call that returns an observable result holding home information.
 */
package app.home.contract;

import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

public interface HomeModel extends IModel {

    Observable<BaseHttpResult> getHomeInfo();

}
