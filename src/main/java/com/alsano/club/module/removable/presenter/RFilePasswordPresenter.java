/*
 * Presenter for the local file-password lock. It reads the encoded pin, the lock count and the
 * reset start time from RLocalConfigBean, and sends lock, unlock, reset and check requests through
 * LockModel Observables. Each request goes through RxSchedulers with the lifecycle provider and
 * reports to getViewOrActivity, which falls back to the current activity when no view is attached.
 * The start and end of a reset are broadcast on RxBus as AlonePasswordRestBus and
 * AlonePasswordRestEndBus. A one-second Flowable countdown, held in countdownDisposable, feeds the
 * view the time left in the reset window and is disposed by resumeLock and onDestroy.
 */
package com.alsano.club.module.removable.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.base.bean.LockBean;
import com.base.bus.AlonePasswordRestBus;
import com.base.bus.AlonePasswordRestEndBus;
import com.base.listener.OnSuccessListener;
import com.base.network.retrofit.MyBaseObserver;
import com.base.pop.CommonPop;
import com.base.utils.CommonUtils;
import com.base.utils.EncodeNameUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.base.widget.keyboard.InputBuilder;
import com.base.widget.keyboard.InputConfirmDialog;
import com.module.base.R;
import com.module.frame.app.AppManager;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IView;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.removable.bean.RLocalConfigBean;
import com.alsano.club.module.removable.view.RFilePasswordActivity;

import app.kit.core.module.main.util.PasswordResetUtils;
import app.melvebex.contract.PictureLockPresenter;
import app.melvebex.contract.PictureLockModel;
import app.melvebex.contract.TimedLockView;
import app.removable.model.LockModel;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RFilePasswordPresenter extends BasePresenter<TimedLockView, PictureLockModel> implements PictureLockPresenter {

    @Override
    public PictureLockModel initModel() {
        return new LockModel();
    }

    /**
     * On success it posts AlonePasswordRestBus and toasts that the reset has started; the response
     * body is not inspected.
     */
    @Override
    public void startLock() {
        getModel().verifyPassword().compose(RxSchedulers.<BaseHttpResult<Boolean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getViewOrActivity(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> response) {
                        RxBus.getDefault().post(new AlonePasswordRestBus());
                        ToastUtils.showShort("已启动重置");
                    }
                });
    }

    /**
     * Returns the stored password after EncodeNameUtils.decode; saveLock treats an empty result as
     * no password being set.
     */
    @Override
    public String getPinCode() {
        return EncodeNameUtils.decode(RLocalConfigBean.getInstance().getAlonePassword());
    }

    /**
     * Posts the same event as startLock but shows no toast; a failure only toasts the server
     * message.
     */
    @Override
    public void startUnlock() {
        getModel().resetPassword().compose(RxSchedulers.<BaseHttpResult<Boolean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getViewOrActivity(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> response) {
                        RxBus.getDefault().post(new AlonePasswordRestBus());
                    }
                });
    }

    /**
     * Only checks that a positive time is stored; isEnabled is the method that also compares it
     * with the reset duration and the current time.
     */
    @Override
    public boolean isLocked() {
        long startTime = getLockTime();
        return startTime > 0;
    }

    @Override
    public void checkPassword(String password) {
        getModel().checkPassword(password).compose(RxSchedulers.<BaseHttpResult<Boolean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getViewOrActivity(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> response) {
                        // The locked dialog is opened on any non-null response; a null response
                        // becomes the generic unknown-error failure.
                        if (response != null) {
                            getView().showLockedDialog();
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    /**
     * Builds the password prompt: the confirm button compares the typed text with getPinCode, and
     * the cancel button opens RFilePasswordActivity.
     */
    @Override
    public void initLock(final Context context, final OnSuccessListener callback) {
        new InputConfirmDialog.Builder(context)
                .setTitle(R.string.verify_password)
                .setEditHint(R.string.please_input_file_password)
                // text input with visible password variation
                .setInputType(145)
                .setMaxLength(20)
                .setConfirmButton(R.string.confirm)
                .setCancelButton("忘记密码")
                .setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RFilePasswordActivity.start(v.getContext());
                    }
                })
                .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                    @Override
                    public void onClick(InputConfirmDialog dialog, String content) {
                        // Null input and a mismatch with a stored pin both toast password_fail and
                        // keep the dialog open for another try; otherwise the dialog is hidden and
                        // the callback, if any, receives null.
                        if (content == null) {
                            ToastUtils.showShort(R.string.password_fail);
                            return;
                        } else if (getPinCode() != null && !getPinCode().equals(content)) {
                            ToastUtils.showShort(R.string.password_fail);
                            return;
                        } else {
                            dialog.hide();
                            if (callback != null) {
                                callback.onSuccess(null);
                            }
                        }
                    }
                })
                .create().show();
    }

    @Override
    public void fetchCode(final OnSuccessListener<String> callback) {
        // the password is reset to the default "0000"
        getModel().checkPassword("0000").compose(RxSchedulers.<BaseHttpResult<Boolean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getViewOrActivity(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> response) {
                        // A non-null response also posts AlonePasswordRestEndBus and hands "0000"
                        // to the callback, so the caller learns the new password without a second
                        // request.
                        if (response != null) {
                            RxBus.getDefault().post(new AlonePasswordRestEndBus());
                            if (callback != null) {
                                callback.onSuccess("0000");
                            }
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    @Override
    public void verifyLock(LockBean bean, final OnSuccessListener<Boolean> callback) {
        // Unlocks through the model; a non-null response toasts success and passes TRUE to the
        // callback, and a null one becomes the generic failure.
        getModel().unlock(bean).compose(RxSchedulers.<BaseHttpResult<Boolean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getViewOrActivity(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> response) {
                        if (response != null) {
                            ToastUtils.showShort("取消成功");
                            if (callback != null) {
                                callback.onSuccess(Boolean.TRUE);
                            }
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    /**
     * Worked example: a stored start of 1,000,000 ms, a reset duration of 60,000 ms and a current
     * time of 1,030,500 ms leave 30,500 ms; integer division gives 30 s, so the method returns
     * true. Less than one whole second left, or a time past start plus duration, gives 0 and
     * false.
     */
    @Override
    public boolean isEnabled() {
        long startTime = getLockTime();
        long remainTime = startTime + PasswordResetUtils.getResetDuration() - System.currentTimeMillis();
        remainTime = remainTime / 1000;
        if (remainTime <= 0) {
            remainTime = 0;
        }
        return remainTime > 0;
    }

    @Override
    public void saveLock(LockBean bean, final OnSuccessListener<Boolean> callback) {
        // Two guards run before any request. A missing pin offers a way to RFilePasswordActivity,
        // and a non-VIP user with three or more locks gets a limit notice. Both guards return
        // without locking.
        if (TextUtils.isEmpty(getPinCode())) {
            new CommonPop.Builder(AppManager.getInstance().currentActivity())
                    .setContent("您还没有设置本地文件密码，无法加密;\n是否前往设置")
                    .setCancelButton(R.string.cancel)
                    .setConfirmButton(R.string.go_to)
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RFilePasswordActivity.start(AppManager.getInstance().currentActivity());
                        }
                    })
                    .show();
            return;
        }
        // getLockCount clamps negative stored counts to 0, so a negative value never reaches the
        // limit of 3.
        if (!UserUtils.isVip() && getLockCount() >= 3) {
            new CommonPop.Builder(AppManager.getInstance().currentActivity())
                    .setContent(String.format("您的本地文件加密次数已经超过%s次，请解密部分即可恢复次数，或者升级VIP无限制", 3L))
                    .show();
            return;
        }

        getModel().lock(bean).compose(RxSchedulers.<BaseHttpResult<Boolean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getViewOrActivity(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> response) {
                        if (response != null) {
                            ToastUtils.showShort("加密成功");
                            if (callback != null) {
                                callback.onSuccess(Boolean.TRUE);
                            }
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    @Override
    public int getLockCount() {
        int count = RLocalConfigBean.getInstance().getAlonePasswordCount();
        count = count < 0 ? 0 : count;
        return count;
    }

    /**
     * Disposes any running countdown so it stops calling the view once the presenter is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        resumeLock();
    }

    @Override
    public long getLockTime() {
        return RLocalConfigBean.getInstance().getAlonePasswordRestTime();
    }

    /**
     * Restarts the countdown and disposes any previous one first, so two timers never drive the
     * view at once. With 30 s left, intervalRange emits 0 to 30 at one-second steps with no
     * initial delay, and each tick shows (30 - n) * 1000 ms, ending at 0.
     */
    @Override
    public void pauseLock() {
        long startTime = getLockTime();
        long seconds = startTime + PasswordResetUtils.getResetDuration() - System.currentTimeMillis();
        seconds = seconds / 1000;
        // A window that is already over gives seconds = 0, so the range emits the single value 0
        // and the view is told 0 ms once.
        if (seconds <= 0) {
            seconds = 0;
        }
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        final long second = seconds;
        // The schedulers get null instead of the view's lifecycle provider, so the countdown is
        // stopped only by its own completion, resumeLock or onDestroy.
        countdownDisposable = Flowable.intervalRange(0, second + 1, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.<Long>applyFlowableSchedulers(null))
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long time = (second - aLong) * 1000;
                        time = time > 0 ? time : 0;
                        getView().showRemainingTime(time);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Disposes itself on completion, so countdownDisposable reads as disposed
                        // once the countdown has finished.
                        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                            countdownDisposable.dispose();
                        }
                    }
                }).subscribe();
    }

    /**
     * Holds the current countdown; each pauseLock call replaces it, and getCountdownDisposable
     * reads it.
     */
    public Disposable countdownDisposable;

    public static Disposable getCountdownDisposable(RFilePasswordPresenter presenter) {
        return presenter.countdownDisposable;
    }

    @Override
    public void resumeLock() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * Every request uses this as the observer's view, so progress and errors can still be shown
     * when no view is attached but the foreground activity implements IView; returns null if
     * neither is available.
     */
    public IView getViewOrActivity() {
        IView view = super.getView();
        if (view == null) {
            FragmentActivity activity = AppManager.getInstance().currentActivity();
            if (activity != null && activity instanceof IView) {
                view = (IView) activity;
            }
        }
        return view;
    }
}
