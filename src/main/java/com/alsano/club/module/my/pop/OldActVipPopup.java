/*
 * A bottom popup offers a VIP deal to a logged-in user, showing a title, a subtitle, a discount
 * amount and a per-second countdown. show asks NewUserVipPresenter for the offer config and
 * records in CacheSDK that a keyed offer was shown. Two seconds later it builds the popup on
 * AppManager's current activity. onCreate binds the views, fills them from the config and starts
 * an RxJava countdown whose ticks write tv_countdown on the main thread. onDismiss unbinds the
 * views and disposes the countdown, so no later tick writes to a cleared field.
 */
package com.alsano.club.module.my.pop;

import com.alsano.club.module.my.R;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.base.cache.CacheSDK;
import com.base.utils.TimeUtils;
import com.base.utils.UserUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.module.frame.app.AppManager;
import com.alsano.club.module.my.R2;
import com.alsano.club.module.my.bean.VipConfigBean;
import com.alsano.club.module.my.presenter.NewUserVipPresenter;
import com.alsano.club.module.my.view.VipActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class OldActVipPopup extends BottomPopupView {
    @BindView(R2.id.tv_title)
    public TextView tv_title;
    @BindView(R2.id.tv_subtitle)
    public TextView tv_subtitle;
    @BindView(R2.id.tv_countdown)
    public TextView tv_countdown;
    @BindView(R2.id.tv_price)
    public TextView tv_price;
    public Unbinder unbinder;
    public VipConfigBean vipConfig;

    public Disposable countdownDisposable;

    public OldActVipPopup(@NonNull Context context, VipConfigBean vipConfig) {
        super(context);
        this.vipConfig = vipConfig;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.my_popup_old_user_vip;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this, this);
        // With no config the views keep their layout text and no countdown starts.
        if (vipConfig == null) {
            return;
        }
        if (vipConfig.getActTitle() != null) {
            tv_title.setText(vipConfig.getActTitle());
        }
        if (vipConfig.getActSubtitle() != null) {
            tv_subtitle.setText(vipConfig.getActSubtitle());
        }
        // Shows price minus vipPrice as a plain number. For example, 30.00 - 18.00 = 12.00 becomes
        // "12" once the trailing zeros are stripped. toPlainString matters because
        // stripTrailingZeros turns 10 into 1E+1, which toString would print in that form.
        tv_price.setText(vipConfig.getPrice().subtract(vipConfig.getVipPrice()).stripTrailingZeros().toPlainString());
        startCountdown();
    }

    public final void startCountdown() {
        // Disposing any earlier subscription keeps two countdowns from writing to the same view.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        // counts down to the end of today for daily offers, otherwise to the offer's end time
        long toDay3 = vipConfig.isEveryDay() ? TimeUtils.getToday2() : vipConfig.getActEndTime();
        long start = toDay3 - System.currentTimeMillis();
        // An end time already in the past clamps to zero, so the countdown completes at once and
        // never counts upward.
        if (start < 0) {
            start = 0;
        }
        // Integer division drops the sub-second remainder, so 90,500 ms becomes 90 seconds.
        long time = start / 1000;
        // intervalRange emits the values 0 to time-1, the first one at once and then one per
        // second. With 90 seconds left the text shows 90, 89 and so on down to 1, and completion
        // then writes 00:00:00. When time is 0, no tick fires and only the completion text
        // appears.
        countdownDisposable = Flowable.intervalRange(0, time, 0L, 1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        tv_countdown.setText(TimeUtils.countDown(time - tick, true));
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        tv_countdown.setText("00:00:00");
                    }
                })
                .subscribe();
    }

    @OnClick(R2.id.tv_submit)
    public void onClickGoto() {
        VipActivity.start(getContext());
        // dismiss leads to onDismiss, which stops the countdown and clears the bindings.
        dismiss();
    }

    @OnClick(R2.id.tv_cancel)
    public void onClickCancel() {
        dismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    public static void show(Context context) {
        if (!UserUtils.isLogin()) {
            return;
        }
        // The callback receives the loaded config, and the rest of this method runs only after the
        // presenter answers.
        new NewUserVipPresenter().queryVipActivity(vipConfigBean -> {
            String key = vipConfigBean.getCacheStr();

            // an offer with a cache key is shown only once
            if (!TextUtils.isEmpty(key)) {
                boolean isShower = CacheSDK.get(key, Boolean.class);
                if (isShower) {
                    return;
                }
                CacheSDK.put(key, true);
                if (vipConfigBean.isEveryDay()) {
                    // For a daily offer, the end of the current day is also stored under a key
                    // derived from the offer key.
                    CacheSDK.put("IMyvip_act_time_" + key, TimeUtils.getToday2());
                }
            }
            // This flag is set for every offer that reaches this point, keyed or not.
            CacheSDK.put("IMyvip_act", true);

            // new Handler() binds to the looper of the thread running this callback, so the
            // callback must arrive on a looper thread.
            new Handler().postDelayed(() -> {
                // Only the passed context is checked, while the popup attaches to AppManager's
                // current activity, which can be a different one after the two-second delay.
                if (!(context == null || (context instanceof Activity && ((Activity) context).isFinishing()))) {
                    new XPopup.Builder(AppManager.getInstance().currentActivity())
                            .hasShadowBg(true)
                            .isDestroyOnDismiss(true)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(new OldActVipPopup(AppManager.getInstance().currentActivity(), vipConfigBean))
                            .show();
                }
            }, 2000L);
        });
    }
}
