/*
 * One-time bottom sheet that promotes a VIP offer to new users. The static show checks login and a
 * cached flag, asks NewUserVipPresenter for a VipConfigBean, stores the flag, and two seconds
 * later shows the sheet on the current activity. onCreate fills the title, subtitle and saving
 * from that plan and starts a per-second countdown to a deadline taken from the user's extra
 * config. Both buttons close the sheet, one after opening VipActivity, and onDismiss unbinds the
 * views and stops the countdown.
 */
package com.alsano.club.module.my.pop;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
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
import com.alsano.club.module.my.R;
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

public class NewUserVipPopup extends BottomPopupView {
    public Unbinder unbinder;

    public NewUserVipPopup(@NonNull Context context, VipConfigBean config) {
        super(context);
        this.config = config;
    }

    public static void show(Context context) {

        if (!UserUtils.isLogin()) {
            //未登陆
            return;
        }
        // The cached key records that the popup was already offered, so once it is set, later
        // calls return here.
        Boolean flag = CacheSDK.get("IMynew_user_vip_popup", Boolean.class);
        if (flag) {
            //已经展示过了
            return;
        }
        NewUserVipPresenter presenter = new NewUserVipPresenter();
        presenter.queryNewUserVip(result -> {
            // The flag is written as soon as a result arrives, before the delayed show. If that
            // show is later skipped, it is not retried.
            CacheSDK.put("IMynew_user_vip_popup", Boolean.TRUE);
            // Handler() uses the calling thread's Looper, so this callback must run on a thread
            // that has one.
            new Handler().postDelayed(() -> {
                if (context == null) {
                    return;
                }
                // The finishing check covers only the passed context. The sheet itself attaches to
                // whichever activity AppManager reports as current.
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                new XPopup.Builder(AppManager.getInstance().currentActivity())
                        .hasShadowBg(true)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new NewUserVipPopup(AppManager.getInstance().currentActivity(), result))
                        .show();
            }, 2000);
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.my_popup_new_user_vip;
    }



    public VipConfigBean config;
    public Disposable countdownDisposable;

    @Override
    public void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this, this);
        // With no plan, the sheet keeps its layout defaults and no countdown starts.
        if (config == null) {
            return;
        }
        // A null activity text leaves the layout's default text in place.
        if (config.getActTitle() != null) {
            tv_title.setText(config.getActTitle());

        }
        if (config.getActSubtitle() != null) {
            tv_subtitle.setText(config.getActSubtitle());
        }
        // Shows price minus vipPrice without trailing zeros. For example, 30.00 minus 12.50 prints
        // 17.5. 30.00 minus 10.00 gives 20.00, which strips to 2E+1, and toPlainString prints that
        // as 20.
        tv_price.setText(config.getPrice().subtract(config.getVipPrice()).stripTrailingZeros().toPlainString());
        startCountdown();
    }

    public final void startCountdown() {
        // Cancels any earlier countdown so two timers never write to the same label.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        // This is the remaining time in milliseconds, clamped at 0 once the deadline has passed.
        long timeDiff = UserUtils.getExtraConfig().getNewUserVipTime() - System.currentTimeMillis();
        if(timeDiff<0){
            timeDiff = 0;
        }
        // ms holds whole seconds here; the sub-second remainder is dropped.
        long ms = timeDiff / 1000;
        // Emits 0 to ms−1, one per second, starting at once, and each tick shows ms minus the
        // tick. For a deadline 3.5 s away, ms is 3, the label reads 3, 2, 1 seconds, and
        // completion writes 00:00:00. With ms at 0 it completes with no ticks. Observing on the
        // main thread lets the callbacks update the TextView.
        countdownDisposable = Flowable.intervalRange(0, ms, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        tv_countdown.setText(TimeUtils.countDown((ms - aLong), true));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        tv_countdown.setText("00:00:00");
                    }
                })
                .subscribe();
    }
    @OnClick(R2.id.tv_cancel)
    public void onClickCancel(){
        dismiss();
    }

    @OnClick(R2.id.tv_submit)
    public void onClickGoto(){
        VipActivity.start(getContext());
        dismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Disposing stops further ticks from writing to a dismissed view.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    @BindView(R2.id.tv_title)
    public TextView tv_title;
    @BindView(R2.id.tv_subtitle)
    public TextView tv_subtitle;
    @BindView(R2.id.tv_countdown)
    public TextView tv_countdown;
    @BindView(R2.id.tv_price)
    public TextView tv_price;
}
