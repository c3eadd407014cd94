/*
 * Sets the password on the shared ConfigBean singleton, then saves that singleton back by its
 * objectId. The field changes in memory even if the save fails.
 */
package app.settings.model;

import android.text.TextUtils;

import com.base.bean.ConfigBean;
import com.base.utils.EncodeNameUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.third.MyLCUtils;

import app.settings.contract.ConfigModel;

import io.reactivex.Observable;

public class ConfigModelImpl extends BaseModel implements ConfigModel {

    @Override
    public Observable<BaseHttpResult<ConfigBean>> fetchConfig(String password) {
        ConfigBean config = ConfigBean.getInstance();
        // Null input or input shorter than four characters clears the password. For example, "abc"
        // clears it, while "abcd" stores its encoded form.
        if (!TextUtils.isEmpty(password) && password.length() >= 4) {
            config.setPassword(EncodeNameUtils.encode(password));
        } else {
            config.setPassword("");
        }
        return MyLCUtils.saveObject(config, config.getObjectId(), ConfigBean.class);
    }
}
