/*
 * Manages a local file password and a counter of locked files. The stored password is read from
 * LocalConfigBean and decoded, then checked in an input dialog. Enabling, disabling, changing and
 * resetting all go through the PinModel, and its asynchronous results come back as toasts, view
 * callbacks and RxBus events. Locking a file first needs a stored password and then, for non-VIP
 * users, a count below three. A pending reset is timed from the reset time kept in LocalConfigBean
 * plus PasswordResetUtils.getResetDuration(); resetLock runs a per-second countdown held in
 * timerDisposable, which lockNow and onDestroy dispose.
 */
package com.alsano.club.module.club.presenter;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.base.bean.LocalConfigBean;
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
import com.module.frame.app.AppManager;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IView;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.view.FilePasswordActivity;

import app.club.contract.PinModel;
import app.club.contract.LockSettingsPresenter;
import app.club.contract.ItemView;
import app.club.model.LockModel;
import app.kit.core.module.main.util.PasswordResetUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class FilePasswordPresenter extends BasePresenter<ItemView, PinModel>
        implements LockSettingsPresenter {
    /**
     * Reads the stored count of locked files and clamps a negative value to 0, so saveLock's limit
     * check always compares a non-negative number.
     */
    @Override
    public int getLockCount() {
        int count = LocalConfigBean.getInstance().getAlonePasswordCount();
        return Math.max(count, 0);
    }

    /**
     * Supplies the LockModel that every getModel() call in this presenter works on.
     */
    @Override
    public PinModel initModel() {
        return new LockModel();
    }


    // Falls back to the current activity when the presenter has no attached view
    public IView getActiveView() {
        IView view = getView();
        if (view == null) {
            FragmentActivity activity = AppManager.getInstance().currentActivity();
            // The current activity is used only if it implements IView; otherwise null is
            // returned, and the observers built below are given that null.
            if (activity != null && activity instanceof IView) {
                view = (IView) activity;
            }
        }
        return view;
    }

    /**
     * Asks the model to enable the lock. On success it posts AlonePasswordRestBus for other
     * listeners and shows a confirmation toast; any ServerException only shows its message.
     */
    @Override
    public void openLock() {
        getModel().enableLock()
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getActiveView(), true) {

                    @Override
                    public void onFailure(ServerException exception) {
                        ToastUtils.showShort(exception.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> data) {
                        RxBus.getDefault().post(new AlonePasswordRestBus());
                        ToastUtils.showShort("已启动重置");
                    }
                });
    }

    /**
     * Returns the stored value run through EncodeNameUtils.decode; initLock and saveLock both
     * treat this result as the current password.
     */
    @Override
    public String getPinCode() {
        return EncodeNameUtils.decode(LocalConfigBean.getInstance().getAlonePassword());
    }

    /**
     * Works like openLock but calls disableLock: success posts the same AlonePasswordRestBus event
     * and shows no toast.
     */
    @Override
    public void closeLock() {
        getModel().disableLock()
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getActiveView(), true) {

                    @Override
                    public void onFailure(ServerException exception) {
                        ToastUtils.showShort(exception.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> data) {
                        RxBus.getDefault().post(new AlonePasswordRestBus());
                    }
                });
    }

    /**
     * True as soon as any reset time above 0 is stored; unlike isEnabled, it does not check
     * whether the reset duration has already run out.
     */
    @Override
    public boolean isLocked() {
        return getLockTime() > 0;
    }

    /**
     * Sends the new password to the model. A null result wrapper is passed to onFailure as an
     * unknown error, so the user sees a toast instead of onPasswordSaved.
     */
    @Override
    public void setPin(String pin) {
        getModel().changePin(pin)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getActiveView(), true) {

                    @Override
                    public void onFailure(ServerException exception) {
                        ToastUtils.showShort(exception.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> data) {
                        if (data != null) {
                            FilePasswordPresenter.this.getView().onPasswordSaved();
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    /**
     * Shows a password prompt of at most 20 visible characters and calls callback with null only
     * when the entry matches. Its cancel button opens FilePasswordActivity.
     */
    @Override
    public void initLock(Context context, OnSuccessListener callback) {
        new InputConfirmDialog.Builder(context)
                .setTitle(R.string.verify_password)
                .setEditHint(com.module.base.R.string.please_input_file_password)
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                .setMaxLength(20)
                .setConfirmButton(com.module.base.R.string.confirm)
                .setCancelButton("忘记密码")
                .setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FilePasswordActivity.start(view.getContext());
                    }
                })
                .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                    @Override
                    public void onClick(InputConfirmDialog dialog, String text) {
                        // A null entry is rejected with the same toast as a wrong password.
                        if (text == null) {
                            ToastUtils.showShort(R.string.password_fail);
                            return;
                        }

                        String pinCode = getPinCode();
                        // When decoding yields null, any entry is accepted only if no raw password
                        // is stored; otherwise it must equal the decoded password exactly,
                        // including case and whitespace.
                        boolean matches = pinCode != null
                                ? pinCode.equals(text)
                                : TextUtils.isEmpty(LocalConfigBean.getInstance().getAlonePassword());
                        if (matches) {
                            // The dialog is hidden before callback runs; a wrong entry leaves it
                            // open for another try.
                            dialog.hide();
                            if (callback != null) {
                                callback.onSuccess(null);
                            }
                        } else {
                            ToastUtils.showShort(R.string.password_fail);
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Sets the password to the fixed value "0000" through changePin. On success it posts
     * AlonePasswordRestEndBus and passes that same value to callback.
     */
    @Override
    public void fetchCode(OnSuccessListener<String> callback) {
        getModel().changePin("0000")
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getActiveView(), true) {

                    @Override
                    public void onFailure(ServerException exception) {
                        ToastUtils.showShort(exception.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> data) {
                        if (data != null) {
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

    /**
     * Calls the model's unlock for bean and reports true to callback after a non-null result. The
     * failure path, a null result included, only shows a toast and never calls callback.
     */
    @Override
    public void verifyLock(LockBean bean, OnSuccessListener<Boolean> callback) {
        getModel().unlock(bean)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getActiveView(), true) {
                    @Override
                    public void onFailure(ServerException exception) {
                        ToastUtils.showShort(exception.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> data) {
                        if (data != null) {
                            ToastUtils.showShort("取消成功");
                            if (callback != null) {
                                callback.onSuccess(true);
                            }
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    @Override
    public boolean isEnabled() {
        // Whole seconds left until the pending password reset completes
        long lockTime = getLockTime();
        // For example, a reset stored at 10,000 ms with a 60,000 ms duration and checked at 69,500
        // ms leaves 500 ms, which divides to 0 seconds and returns false; checked at 68,000 ms it
        // leaves 2 seconds and returns true.
        long t = lockTime + PasswordResetUtils.getResetDuration() - System.currentTimeMillis();
        // Clamping keeps an expired reset at 0 instead of a negative value.
        if (t < 0) t = 0;
        t /= 1000;
        return t > 0;
    }

    /**
     * The checks run in order. With no stored password it offers to open FilePasswordActivity; a
     * non-VIP user at the lock limit gets a notice; only after both checks pass is the file locked
     * through the model.
     */
    @Override
    public void saveLock(LockBean bean, OnSuccessListener<Boolean> callback) {
        if (TextUtils.isEmpty(getPinCode())) {
            new CommonPop.Builder(AppManager.getInstance().currentActivity())
                    .setContent("您还没有设置本地文件密码，无法加密;\n是否前往设置")
                    .setCancelButton(R.string.cancel)
                    .setConfirmButton(R.string.go_to)
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FilePasswordActivity.start(AppManager.getInstance().currentActivity());
                        }
                    })
                    .show();
            return;
        }
        // VIP users skip the limit entirely. For everyone else a count of 2 still passes and a
        // count of 3 blocks.
        if (!UserUtils.isVip() && getLockCount() >= 3L) {
            new CommonPop.Builder(AppManager.getInstance().currentActivity())
                    .setContent(String.format("您的本地文件加密次数已经超过%s次，请解密部分即可恢复次数，或者升级VIP无限制",
                            Long.valueOf(3L)))
                    .show();
            return;
        }

        getModel().lock(bean)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getActiveView(), true) {
                    @Override
                    public void onFailure(ServerException exception) {
                        ToastUtils.showShort(exception.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> data) {
                        if (data != null) {
                            ToastUtils.showShort("加密成功");
                            if (callback != null) {
                                callback.onSuccess(true);
                            }
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }


    /**
     * Disposes the countdown through lockNow after the base cleanup, because the timer
     * subscription is not bound to the lifecycle provider.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        lockNow();
    }

    /**
     * Holds the countdown started by resetLock; resetLock, its completion action, lockNow and
     * onDestroy all read or dispose it.
     */
    public Disposable timerDisposable;

    /**
     * Starts a countdown of the remaining reset time in whole seconds and replaces any earlier
     * countdown.
     */
    @Override
    public void resetLock() {
        long lockTime = getLockTime();
        long t = lockTime + PasswordResetUtils.getResetDuration() - System.currentTimeMillis();

        if (t < 0) t = 0;
        // For example, 2,500 ms remaining gives time 2; intervalRange then emits 0, 1 and 2 at
        // zero, one and two seconds, which show as 2000, 1000 and 0 ms.
        final long time = t / 1000;

        // Disposing the previous timer first keeps two countdowns from updating the view at the
        // same time.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

        // Ticks once per second and reports the remaining milliseconds to the view
        timerDisposable = Flowable.intervalRange(0, time + 1, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.applyFlowableSchedulers(null))
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long remainLockTime = (time - aLong) * 1000;
                        // The last tick already reaches exactly 0; this clamp only guards against
                        // a negative product.
                        if (remainLockTime <= 0) {
                            remainLockTime = 0;
                        }
                        FilePasswordPresenter.this.getView().showLockTime(remainLockTime);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Once the range is used up, the stored subscription is disposed, so
                        // lockNow and a later resetLock find it finished.
                        if (timerDisposable != null && !timerDisposable.isDisposed()) {
                            timerDisposable.dispose();
                        }
                    }
                })
                .subscribe();

    }

    @Override
    public long getLockTime() {
        // Returns the stored reset start in milliseconds, the base to which isEnabled and
        // resetLock add the reset duration.
        return LocalConfigBean.getInstance().getAlonePasswordRestTime();
    }

    /**
     * Stops the countdown if it is still running; with no timer, or one already disposed, it does
     * nothing.
     */
    @Override
    public void lockNow() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }
}
