/*
 * Handles push broadcasts by parsing the JSON in the com.avoscloud.Data extra into a Push. The
 * type of its data then picks one action: a jump through JumpUtils, a LoginTopBus event on RxBus,
 * or a coupon dialog through the service from ArouterUtils.getMyService.
 */
package com.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IMyService;
import com.base.bean.MsgObjectBean;
import com.base.bus.LoginTopBus;
import com.base.utils.GsonUtils;
import com.base.utils.JumpUtils;
import com.base.utils.LogUtils;
import com.module.frame.app.AppManager;
import com.module.frame.rx.RxBus;
import com.alsano.club.third.bean.push.Push;
import com.alsano.club.third.bean.push.PushData;

public class MyPushReceiver extends BroadcastReceiver {
    
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.e("push_receiver", "接收到推送");
        Push push = GsonUtils.fromJson(intent.getStringExtra("com.avoscloud.Data"), Push.class);
        // A push without a data object is ignored.
        if (push != null && push.getData() != null) {
            PushData data = push.getData();
            // Types other than 1, 2 and 3 match no case, so nothing happens.
            switch (data.getType()) {
                case 1://跳转
                    // The nested data is decoded as the MsgObjectBean JumpUtils reads and handed to
                    // it with the jump target and the foreground activity, which starts screens.
                    JumpUtils.jump(AppManager.getInstance().currentActivity(), data.getJump(), data.getData(MsgObjectBean.class));
                    break;
                case 2://登录
                    RxBus.getDefault().post(new LoginTopBus());
                    break;
                case 3://优惠券
                    IMyService myService = ArouterUtils.getMyService();
                    // The coupon step is skipped when no service is returned; its payload is read
                    // as a plain String.
                    if (myService != null) {
                        myService.popupCouponDialog((String) data.getData(String.class));
                    }
                    break;

            }
        }
    }
}
