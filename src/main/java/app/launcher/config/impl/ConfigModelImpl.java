/*
 * Supplies configuration from a LeanCloud query for the first ConfigBean object, and supplies the
 * local copy from LocalConfigUtils.
 */
package app.launcher.config.impl;

import cn.leancloud.LCQuery;

import com.base.bean.ConfigBean;
import com.base.bean.LocalConfigBean;
import com.base.utils.LocalConfigUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.third.MyLCUtils;

import app.launcher.config.ConfigModel;

import io.reactivex.Observable;

public class ConfigModelImpl extends BaseModel implements ConfigModel {

    @Override
    public Observable<BaseHttpResult<ConfigBean>> getConfig() {
        // The server class is looked up by the Java simple name, so renaming ConfigBean changes
        // which class gets queried.
        LCQuery query = new LCQuery<>(ConfigBean.class.getSimpleName());
        return MyLCUtils.findFirstObject(query, ConfigBean.class);
    }

    @Override
    public Observable<BaseHttpResult<LocalConfigBean>> getLocalConfig() {
        return LocalConfigUtils.getLocalConfig();
    }

}
