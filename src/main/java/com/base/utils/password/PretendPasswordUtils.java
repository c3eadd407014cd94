/*
 * Manages a pretend password and the list of module types it hides, both kept in LocalConfigBean.
 * The feature counts as open whenever a non-empty pretend password is stored. isHide combines that
 * state with the stored type list. isLogin is static state shared by the whole process;
 * PasswordUtils.verification sets it, and each change is broadcast as a PretendPasswordLoginBus
 * event. Every write saves through LocalConfigBean.request on RxSchedulers and is subscribed at
 * once, without waiting for the result.
 */
package com.base.utils.password;

import android.text.TextUtils;

import com.base.bean.IType;
import com.base.bean.LocalConfigBean;
import com.base.bean.PretendPasswordBean;
import com.base.bus.PretendPasswordBus;
import com.base.bus.PretendPasswordLoginBus;
import com.base.utils.CollectionUtil;
import com.base.utils.EncodeNameUtils;
import com.base.utils.ToastUtils;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

/**
 * 伪密码
 */

public class PretendPasswordUtils {
    /**
     * Static, so it covers the whole process and is lost when the process ends.
     */
    private static boolean isLogin = false;  //是否以伪密码登录状态

    /**
     * 设置伪密码登录
     */
    public static void setLogin(boolean login) {
        isLogin = login;
        // The event is posted even when the value does not change: every verification posts at
        // least once, and twice on a pretend match.
        RxBus.getDefault().post(new PretendPasswordLoginBus());
    }

    /**
     * 是否以伪密码登录
     */
    public static boolean isIsLogin() {
        return isLogin;
    }

    /**
     * 获取伪密码
     */
    public static String getPretendPassword() {
        String password = LocalConfigBean.getInstance().getPretendPassword();
        if (!TextUtils.isEmpty(password)) {
            return password;
        }
        // Null is normalised to an empty string, so callers can call equals on the result.
        return "";
    }

    /**
     * 伪密码是否开启
     */
    public static boolean isOpen() {
        try {
            if (!TextUtils.isEmpty(getPretendPassword()))
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置伪密码类型
     */
    public static void setPretendType(List<PretendPasswordBean> mList) {
        // A null or empty list leaves the stored types unchanged, but a list with nothing selected
        // stores an empty list.
        if (CollectionUtil.isEmptyOrNull(mList))
            return;
        List<Integer> listPretendType = new ArrayList<>();
        for (PretendPasswordBean bean : mList) {
            if (bean.isSelect()) {
                listPretendType.add(bean.getType());
            }
        }
        LocalConfigBean.getInstance().setListPretendType(listPretendType);
        LocalConfigBean.request().compose(RxSchedulers.applySchedulers(null)).subscribe();
    }

    /**
     * 设置伪密码类型
     */
    public static void setPretendType(@IType.IPretendType int pretendType) {
        // The whole stored list is replaced by this single type.
        List<Integer> listPretendType = new ArrayList<>();
        listPretendType.add(pretendType);
        LocalConfigBean.getInstance().setListPretendType(listPretendType);
        LocalConfigBean.request().compose(RxSchedulers.applySchedulers(null)).subscribe();
    }

    /**
     * 判断对应模块是否已经隐藏了
     */
    public static boolean isExist(@IType.IPretendType int pretendType) {
        try {
            // If the stored list is null, the exception is caught and the method returns false.
            return (isOpen() && LocalConfigBean.getInstance().getListPretendType().contains(pretendType));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是不是隐藏模块
     * @param pretendType 模块类型（宫格图标模块）
     */
    public static boolean isHide(@IType.IPretendType int pretendType) {
        if (!isOpen())
            return false;
        // When type 1 is in the stored list, every pretendType reports as hidden. For example, a
        // list of [1] hides a module of type 5 as well.
        if (isExist(1))
            return true;
        return isExist(pretendType);
    }

    /**
     * 判断伪密码和现在输入的密码是否一样
     */
    public static boolean isPretendPasswordSamePassword(String password) {
        // The isOpen check comes first, so no input can match while no pretend password is stored.
        return isOpen() && getPretendPassword().equals(EncodeNameUtils.encode(password));
    }

    /**
     * 设置伪密码
     */
    public static void setPretendPassword(String password) {
        // Input that is null or shorter than 4 characters clears the pretend password by storing
        // null, which turns the feature off. For example, "123" clears it.
        if (password != null && password.length() >= 4) {
            password = EncodeNameUtils.encode(password);
            if (!PasswordUtils.isPassword()) {
                ToastUtils.showLong("您还没设置过锁屏密码，无法使用伪密码");
                return;
            }
            // The encoded input is compared with the lock password because the lock password is
            // also stored encoded.
            if (password.equals(PasswordUtils.getPassword())) {
                ToastUtils.showLong("您的伪密码跟锁屏密码一样，无法设置");
                return;
            }
        } else
            password = null;
        LocalConfigBean.getInstance().setPretendPassword(password);
        // PretendPasswordBus is posted only after the save completes.
        LocalConfigBean.request().compose(RxSchedulers.applySchedulers(null)).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                RxBus.getDefault().post(new PretendPasswordBus());
            }
        }).subscribe();
    }


}
