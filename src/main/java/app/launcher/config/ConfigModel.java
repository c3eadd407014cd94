/*
 * Model contract for configuration: an observable fetch of the remote ConfigBean and one of a
 * LocalConfigBean, each wrapped in BaseHttpResult.
 */
package app.launcher.config;

import com.base.bean.ConfigBean;
import com.base.bean.LocalConfigBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

public interface ConfigModel extends IModel {

    Observable<BaseHttpResult<ConfigBean>> getConfig();

    Observable<BaseHttpResult<LocalConfigBean>> getLocalConfig();
}
