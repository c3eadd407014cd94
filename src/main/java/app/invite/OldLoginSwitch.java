/*
 * Counts taps toward opening the old login screen when the remote switch config allows it. Ten
 * taps, each within three seconds of the previous one, launch it through the login service. All
 * state is static.
 */
package app.invite;

import android.os.Handler;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.ILoginService;
import com.base.bean.ConfigBean;
import com.base.utils.ToastUtils;
import com.module.frame.app.AppManager;

public class OldLoginSwitch {
    private static int tapCount;//连续点击次数，达到10次打开旧的登录入口

    private static Handler handler;
    /**
     * 是否开启了旧登录
     */
    private static boolean oldLoginOpening = false;


    public static void onTapOldLogin() {
        if (!ConfigBean.getInstance().getSwitchConfig().isAllowOld()) {//总开关
            return;
        }
        tapCount++;
        if (handler == null) {
            handler = new Handler();
        }
        // Cancels the pending reset so each tap starts a fresh three-second window.
        handler.removeCallbacksAndMessages(null);
        // On the tenth tap the count resets before launching. The handler is cleared so the next
        // tap creates a new one.
        if (tapCount >= 10) {
            tapCount = 0;
            oldLoginOpening = true;
            ToastUtils.showShort("已开启旧登录功能");
            ILoginService loginService = ArouterUtils.getLoginService();
            if (loginService != null) {
                loginService.startOldLogin(AppManager.getInstance().currentActivity());
            }

            handler = null;
            oldLoginOpening = false;
            return;
        }
        // 3秒内没有继续点击则重新计数
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tapCount = 0;
            }
        }, 3000);
    }
}
