/*
 * Model contract that saves the shared config, taking a password that the implementation encodes
 * or clears.
 */
package app.settings.contract;

import com.base.bean.ConfigBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

public interface ConfigModel extends IModel {

    Observable<BaseHttpResult<ConfigBean>> fetchConfig(String password);
}
