/*
 * Checks the device clock against the Date header of an HTTP response from a fixed website. When
 * the gap is large, it blocks the front screen with a dialog that cannot be cancelled and that
 * leads to the system date settings. The check runs in an Rx Observable that emits one Boolean and
 * completes, and onSuccess builds the dialog only on true. While the dialog is up, a temporary
 * cache flag holds true. A lifecycle observer on the front activity dismisses the dialog and
 * clears the flag when that activity stops.
 */
package com.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.base.cache.CacheTemporarySDK;
import com.base.network.retrofit.MyObserver;
import com.base.pop.CommonPop;
import com.module.base.R;
import com.module.frame.app.AppManager;
import com.module.frame.rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.net.URL;
import java.net.URLConnection;

/**
 * 系统时间校正
 */
public class NetTimeUtils {
    /**
     * 网络时间校正
     */
    public static void onNetRectify() {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                URL url = new URL("http://www.baidu.com");
                URLConnection uc = url.openConnection();//生成连接对象
                uc.connect(); //发出连接
                // getDate returns 0 when the response has no Date header, and that 0 goes into the
                // comparison as is.
                long ld = uc.getDate(); //取得网站日期时间
                // Emits true only when the minute gap from TimeUtils.getDiffMinute is more than
                // 20; a gap of exactly 20 emits false.
                if (TimeUtils.getDiffMinute(ld, System.currentTimeMillis()) > 20) {
                    emitter.onNext(true);
                } else {
                    emitter.onNext(false);
                }
                emitter.onComplete();
            }
        }).compose(RxSchedulers.applySchedulers(null)).subscribe(new MyObserver<Boolean>(null, false) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    // The dialog is attached to whichever activity is in front when the result
                    // arrives, not the one that started the check.
                    Activity activity = AppManager.getInstance().currentActivity();
                    CommonPop pop = new CommonPop.Builder(activity)
                            .setContent("您当前系统时间有误，无法正常使用该app，请矫正时间。\n请前往【日期时间设置】页面调整")
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setConfirmButton(R.string.go_to)
                            .enableDrag(false)
                            .setOnConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AppManager.getInstance().currentActivity().startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                                }
                            })
                            .create();
                    LifecycleObserver mLifecycleObserver = new LifecycleObserver() {
                        // Lifecycle events are reachable only on a FragmentActivity; on other
                        // activities this observer is never attached and nothing dismisses the
                        // dialog on stop.
                        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                        public void onStop() {
                            if (pop != null) {
                                pop.dismiss();
                                CacheTemporarySDK.put("IBase_Temporary_net_time_error", false);
                            }
                        }
                    };
                    if (activity instanceof FragmentActivity) {
                        ((FragmentActivity) activity).getLifecycle().addObserver(mLifecycleObserver);
                    }
                    Activity currentActivity = activity;
                    // Removing the observer on dismiss keeps later ON_STOP events of the same
                    // activity from dismissing again and rewriting the flag.
                    pop.setOnDismissListener(new CommonPop.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            if (currentActivity instanceof FragmentActivity) {
                                ((FragmentActivity) currentActivity).getLifecycle().removeObserver(mLifecycleObserver);
                            }
                        }

                    });
                    // Set before show, so anything reading the flag sees true whenever the dialog
                    // can be on screen.
                    CacheTemporarySDK.put("IBase_Temporary_net_time_error", true);
                    pop.show();
                }
            }

            // Left empty, so a failed check shows no dialog and leaves the flag alone.
            @Override
            public void onFailure(String message) {

            }

        });
    }
}
