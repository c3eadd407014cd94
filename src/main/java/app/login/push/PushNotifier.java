/*
 * For a non-empty installation id, sends a push carrying PushData with code 2 and an empty
 * payload, on RxSchedulers' threads. A success result is ignored and an error is only printed, so
 * callers never learn the outcome.
 */
package app.login.push;

import android.text.TextUtils;

import com.module.frame.rx.RxSchedulers;
import com.alsano.club.third.MyLCUtils;
import com.alsano.club.third.bean.push.PushData;

/**
 * 账号在新设备登录时,通知原设备下线
 */
public class PushNotifier {

    public static void send(String pushId) {
        if (TextUtils.isEmpty(pushId)) {
            return;
        }
        PushData<String> data = new PushData<>(2, "");
        MyLCUtils.sendPushToInstallation(pushId, data)
                .compose(RxSchedulers.applySchedulers(null))
                .subscribe(result -> {
                }, Throwable::printStackTrace);
    }
}
