/*
 * Counts rapid taps to toggle the persisted close_secure flag in CacheSDK. closeSecure forces the
 * flag on, and restoreSecure resets it unless it was forced.
 */
package app.club.picture.util;

import android.os.Handler;

import com.base.cache.CacheSDK;
import com.base.utils.ToastUtils;

public class SecureScreenToggle {

    public static int clickCount;
    public static Handler handler;
    public static boolean secureOverride;

    /**
     * 连续点击 10 次切换防偷窥跟防截屏功能，3 秒内未继续点击则重新计数
     */
    public static void onSecureClick() {
        clickCount++;
        if(handler == null){
            // new Handler() binds to the calling thread's Looper, so the first tap must come from
            // a thread that has one.
            handler = new Handler();
        }
        // Each tap cancels the pending reset, so the count only survives while taps arrive less
        // than 3000 ms apart.
        handler.removeCallbacksAndMessages(null);
        if (clickCount >= 10) {
            clickCount = 0;
            boolean secureFlag = CacheSDK.get("close_secure",Boolean.class);
            secureFlag = !secureFlag;
            CacheSDK.put("close_secure",secureFlag);
            if(secureFlag){
                ToastUtils.showShort("已关闭防偷窥跟防截屏功能");
            }else{
                ToastUtils.showShort("已打开防偷窥跟防截屏功能");
            }

            // Dropping the handler after a toggle means the next tap creates a new one with no
            // stale reset queued.
            handler = null;
            return;
        }


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                clickCount = 0;
            }
        }, 3000);
    }

    public static void closeSecure() {
        CacheSDK.put("close_secure",true);
        secureOverride = true;
    }


    public static void restoreSecure() {
        // Once closeSecure has run, restoreSecure no longer writes false.
        if (secureOverride) return;
        CacheSDK.put("close_secure",false);
    }
}
