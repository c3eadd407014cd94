/*
 * Drives one countdown per standalone password with a Flowable that ticks once per second. Each
 * start reads the reset start time from AlonePasswordUtils and turns the remaining time into whole
 * seconds. It then emits that many ticks plus one, pushing the remaining milliseconds to the view.
 * On completion the timer is cleared and, if the password still shows its warning, the reset is
 * ended through AlonePasswordUtils. The two Disposable fields hold the running state, and
 * onDestroy stops both before the base teardown.
 */
package com.alsano.club.module.my.presenter;

import com.base.utils.password.AlonePasswordUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IModel;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.my.contract.AlonePasswordPresenterContract;
import com.alsano.club.module.my.contract.AlonePasswordViewContract;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Counts down the reset of the standalone passwords (TIME after the reset was started) and ends
 * the reset when the time is up.
 */
public class AlonePasswordPresenterImpl extends BasePresenter<AlonePasswordViewContract, IModel>
        implements AlonePasswordPresenterContract {

    /**
     * Non-null and not disposed while a countdown runs. Start checks this to avoid a second timer;
     * stop disposes the field and sets it to null.
     */
    public Disposable localDisposable;
    public Disposable netDisposable;

    /**
     * No model; every state read and write goes through AlonePasswordUtils.
     */
    @Override
    public IModel initModel() {
        return null;
    }

    /**
     * Remaining time in ms until restTime plus TIME, never below 0. For example, with restTime
     * 1000, TIME 5000 and now 3500 the result is 2500; with now 7000 the result is 0 rather than
     * -1000.
     */
    public static long getRemainTime(long restTime) {
        long t = restTime + AlonePasswordUtils.TIME - System.currentTimeMillis();
        return t < 0 ? 0 : t;
    }

    @Override
    public void startLocalCountdown() {
        // Returns early if a countdown is already live, so a repeated start does not run two
        // timers.
        if (localDisposable != null && !localDisposable.isDisposed()) {
            return;
        }
        // Whole seconds left, rounded down. For example, 2500 ms gives 2, so intervalRange emits
        // 0, 1 and 2 at 0 s, 1 s and 2 s, and the view receives 2000, 1000 and 0. A time of 0
        // emits a single tick of 0 and completes at once.
        final long time = getRemainTime(AlonePasswordUtils.getRestLocalTime()) / 1000;
        // A start delay of 0 makes the first tick immediate. The count is time plus one so that
        // the last tick reports 0.
        localDisposable = Flowable.intervalRange(0, time + 1, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.applyFlowableSchedulers(null))
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Ticks that arrive after the view is gone are dropped.
                        if (getView() != null) {
                            getView().updateLocalCountdown((time - aLong) * 1000);
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Clears the field, so the next start sees no running countdown.
                        stopLocalCountdown();
                        // Ends the reset only while its warning is still shown; otherwise
                        // completion just clears the timer.
                        if (AlonePasswordUtils.isShowLocalWarning()) {
                            AlonePasswordUtils.restLocalPasswordEnd();
                        }
                    }
                })
                .subscribe();
    }

    @Override
    public void stopLocalCountdown() {
        // Also works when idle: a null or already disposed field is simply set to null.
        if (localDisposable != null && !localDisposable.isDisposed()) {
            localDisposable.dispose();
        }
        localDisposable = null;
    }

    @Override
    public void startNetCountdown() {
        // Same flow as the local countdown, using the network reset time and the network view
        // callback. The two timers share no state.
        if (netDisposable != null && !netDisposable.isDisposed()) {
            return;
        }
        final long time = getRemainTime(AlonePasswordUtils.getRestNetTime()) / 1000;
        netDisposable = Flowable.intervalRange(0, time + 1, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.applyFlowableSchedulers(null))
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (getView() != null) {
                            getView().updateNetCountdown((time - aLong) * 1000);
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        stopNetCountdown();
                        if (AlonePasswordUtils.isShowNetWarning()) {
                            AlonePasswordUtils.restNetPasswordEnd();
                        }
                    }
                })
                .subscribe();
    }

    @Override
    public void stopNetCountdown() {
        if (netDisposable != null && !netDisposable.isDisposed()) {
            netDisposable.dispose();
        }
        netDisposable = null;
    }

    @Override
    public void onDestroy() {
        // Both timers are stopped before the base teardown, so no tick reaches a view that is
        // being destroyed.
        stopLocalCountdown();
        stopNetCountdown();
        super.onDestroy();
    }
}
