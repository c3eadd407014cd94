/*
 * Reads lock flags from the persistent and temporary caches and chooses which unlock popup to
 * show: the passcode LockPop normally, or CalculatorPop when the saved disguise is the calculator.
 */
package com.base.lock;

import androidx.fragment.app.FragmentActivity;

import com.base.bean.PretendAppBean;
import com.base.cache.CacheSDK;
import com.base.cache.CacheTemporarySDK;
import com.base.utils.PretendAppUtils;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class LockUtils {

    // 是否关闭了密码
    public static boolean isClosePassword() {
        // Reads the persistent cache; a missing value reads as false.
        return CacheSDK.get("close_password", Boolean.class);
    }

    // 是否显示
    public static boolean isShow() {
        // Same as above, but read from the temporary cache, so it does not survive the process.
        return CacheTemporarySDK.get("IBase_Temporary_lock_show", Boolean.class);
    }

    /**
     * 启动：LockPop，伪装成计算器时启动 CalculatorPop
     */
    public static void show(FragmentActivity context, boolean passwordCheck, boolean fingerprintCheck, SimpleCallback callback) {
        // CalculatorPop is chosen only when a disguise bean exists, its type is not 1, and its
        // package name equals imitate_calculator; a null bean or a type of 1 both give LockPop.
        PretendAppBean pretendAppBean = PretendAppUtils.getPretendAppBean();
        if (pretendAppBean == null || pretendAppBean.getType() == 1 || !pretendAppBean.getPackageName().equals(PretendAppUtils.imitate_calculator)) {
            LockPop.show(context, passwordCheck, fingerprintCheck, false, callback);
        } else {
            CalculatorPop.show(context, passwordCheck, fingerprintCheck, callback);
        }
    }

    /**
     * 启动：LockPop，伪装成计算器时启动 CalculatorPop
     */
    public static void show(FragmentActivity context, SimpleCallback callback) {
        PretendAppBean pretendAppBean = PretendAppUtils.getPretendAppBean();
        if (pretendAppBean == null || pretendAppBean.getType() == 1 || !pretendAppBean.getPackageName().equals(PretendAppUtils.imitate_calculator)) {
            // This overload turns both checks on.
            LockPop.show(context, true, true, false, callback);
        } else {
            CalculatorPop.show(context, true, true, callback);
        }
    }

    /**
     * 启动：LockPop
     */
    public static void showModify(FragmentActivity context) {
        // The only call here that passes true as LockPop's fourth argument; it has no callback and
        // never uses CalculatorPop.
        LockPop.show(context, true, true, true, null);
    }
}
