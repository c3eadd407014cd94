/*
 * Checks a typed lock-screen password against three encoded stores in turn: the local lock
 * password, the password from ConfigBean, and the pretend password. Only a match on the pretend
 * password turns pretend login on. Passwords are kept only in EncodeNameUtils-encoded form, so the
 * input is encoded before each comparison. setPassword stores the encoded value and returns
 * LocalConfigBean.request() without subscribing to it.
 */
package com.base.utils.password;

import android.text.TextUtils;

import com.base.bean.ConfigBean;
import com.base.bean.LocalConfigBean;
import com.base.utils.EncodeNameUtils;

import io.reactivex.Observable;

/**
 * 锁屏密码工具类
 */

public class PasswordUtils {
    /**
     * 锁屏密码校验
     */
    public static boolean verification(String password) {
        try {
            // Pretend login is cleared before every check, so an ordinary unlock ends an earlier
            // pretend session.
            PretendPasswordUtils.setLogin(false);
            String lockPassword = getPassword();
            // With no lock password stored, every input fails, including ones that would match the
            // config or pretend password.
            if (TextUtils.isEmpty(lockPassword) || TextUtils.isEmpty(password))
                return false;
            //锁屏密码
            if (lockPassword.equals(EncodeNameUtils.encode(password)))
                return true;
            //配置中的密码
            String mPass = ConfigBean.getInstance().getPassword();
            if (!TextUtils.isEmpty(mPass) && mPass.equals(EncodeNameUtils.encode(password)))
                return true;
            //伪装密码
            if (PretendPasswordUtils.isPretendPasswordSamePassword(password)) {
                PretendPasswordUtils.setLogin(true);
                return true;
            }
        } catch (Exception e) {
            // Any exception during the checks falls through to false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获得锁屏密码
     */
    public static String getPassword() {
        return LocalConfigBean.getInstance().getLockPassword();
    }

    /**
     * 锁屏密码：是否已经设置过了密码
     */
    public static boolean isPassword() {
        return !TextUtils.isEmpty(getPassword());
    }

    /**
     * 设置锁屏密码
     */
    public static Observable<Boolean> setPassword(String pwd) {
        LocalConfigBean.getInstance().setLockPassword(EncodeNameUtils.encode(pwd));
        return LocalConfigBean.request();
    }

}
