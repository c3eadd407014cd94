/*
 * Model contract whose loadSkin emits one SkinBean inside a BaseHttpResult through RxJava.
 */
package presenter.contract;

import com.base.bean.SkinBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

public interface SkinModel extends IModel {

    Observable<BaseHttpResult<SkinBean>> loadSkin();
}
