/*
 * Stores the recovery phone number in LocalConfigBean in encoded form and decodes it on read. A
 * null or empty input clears it to null, and the save runs at once on RxSchedulers.
 */
package com.base.utils.password;

import com.base.bean.LocalConfigBean;
import com.base.utils.EncodeNameUtils;
import com.module.frame.rx.RxSchedulers;

/**
 * 找回密码
 */

public class RetrievePasswordUtils {

    /**
     * 设置找回密码的手机号码
     */
    public static void setPhone(String phone) {
        if (phone != null && phone.length() > 0)
            phone = EncodeNameUtils.encode(phone);
        else
            phone = null;
        LocalConfigBean.getInstance().setRetrievePhone(phone);
        LocalConfigBean.request().compose(RxSchedulers.applySchedulers(null)).subscribe();
    }

    /**
     * 获取找回密码的手机号码
     */
    public static String getPhone() {
        return EncodeNameUtils.decode(LocalConfigBean.getInstance().getRetrievePhone());
    }
}
