/*
 * Presenter behind the cloud-file password and the lock and unlock actions. Every server call goes
 * through the LockModel made in initModel, runs with the view's lifecycle, and reports through a
 * MyBaseObserver whose view comes from getSafeView. isEnabled and showTrashEmpty compute the time
 * left the same way: the stored alone time plus FilePasswordManager's timeout, minus now.
 * showTrashEmpty keeps a one-second countdown in timerDisposable, and showTrashLoading and
 * onDestroy stop it. RxBus events tell other screens that a reset started or ended.
 */
package com.alsano.club.module.cloud.presenter;

import android.content.Context;
import android.text.InputType;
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
import com.module.frame.app.AppManager;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IView;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.cloud.view.CloudFilePasswordActivity;
import com.alsano.club.module.club.R;

import app.club.picture.util.FilePasswordManager;
import app.cloud.contract.CloudTrashModel;
import app.cloud.contract.CloudTrashView;
import app.cloud.contract.CloudUploadView;
import app.cloud.model.LockModel;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CloudFilePasswordPresenter extends BasePresenter<CloudUploadView, CloudTrashModel> implements CloudTrashView {
    /**
     * Holds at most one running countdown: showTrashEmpty replaces it and showTrashLoading
     * disposes it.
     */
    public Disposable timerDisposable;

    @Override
    public CloudTrashModel initModel() {
        return new LockModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer pushes values to the view after the presenter is
        // destroyed.
        showTrashLoading();
    }


    @Override
    public boolean isEnabled() {
        // Example: lock time L, a timeout of 60000 ms and now at L+15500 leave 44500 ms, which is
        // 44 whole seconds, so the result is true. Once fewer than 1000 ms remain, the integer
        // division gives 0 and the result is false.
        long totalTimeout = (getLockTime() + FilePasswordManager.getFilePasswordTimeout());
        long restTime = totalTimeout - System.currentTimeMillis();
        long restSecond = restTime / 1000;
        long secondCount = restSecond > 0 ? restSecond : 0;
        return secondCount > 0L;
    }

    @Override
    public boolean isLocked() {
        // Any positive stored time counts as locked, whether or not the timeout has run out.
        return getLockTime() > 0L;
    }

    @Override
    public long getLockTime() {
        return UserUtils.getRestAloneTime();
    }

    /**
     * 加密次数
     */
    @Override
    public int getLockCount() {
        int countAlone = UserUtils.getAloneCount();
        // A negative stored count is read as 0, so the limit check in saveLock never sees a value
        // below 0.
        return countAlone < 0 ? 0 : countAlone;
    }

    @Override
    public String getPinCode() {
        // saveLock treats an empty decoded result as no code set.
        return EncodeNameUtils.decode(UserUtils.getAlonePassword());
    }

    @Override
    public void showClearResult() {
        getModel().clearTrash().compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getSafeView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> t) {
                        // On success, other screens are told through RxBus that a reset began.
                        RxBus.getDefault().post(new AlonePasswordRestBus());
                        ToastUtils.showShort("已启动重置");
                    }
                });
    }

    @Override
    public void showRestoreResult() {
        getModel().restoreTrash().compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getSafeView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> t) {
                        // Posts the same event as showClearResult, but shows no toast.
                        RxBus.getDefault().post(new AlonePasswordRestBus());
                    }
                });
    }

    @Override
    public void showDeleteResult(String password) {
        getModel().deleteTrash(password).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getSafeView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> t) {
                        // A null result is turned into the generic unknown-error failure, so the
                        // same toast path runs.
                        if (t != null) {
                            getView().showUploadComplete();
                        } else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    @Override
    public void saveLock(LockBean bean, OnSuccessListener<Boolean> callback) {
        // Locking needs a code first. Without one, the user is offered the screen that sets it,
        // and no request is sent.
        if (TextUtils.isEmpty(getPinCode())) {
            new CommonPop.Builder(AppManager.getInstance().currentActivity())
                    .setContent("您还没有设置网络文件密码，无法加密;\n是否前往设置")
                    .setCancelButton(R.string.cancel)
                    .setConfirmButton(R.string.go_to)
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CloudFilePasswordActivity.start(AppManager.getInstance().currentActivity());
                        }
                    })
                    .show();
            return;
        }

        // Non-VIP users may hold at most 3 locks. A count of 2 lets this call through; a count of
        // 3 or more shows the limit message and stops.
        if (!UserUtils.isVip() && getLockCount() >= 3) {
            new CommonPop.Builder(AppManager.getInstance().currentActivity())
                    .setContent(String.format("您的网络文件加密次数已经超过%s次，请解密部分即可恢复次数，或者升级VIP无限制", 3))
                    .show();
            return;
        }

        getModel().lock(bean).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getSafeView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> t) {
                        if (t != null) {
                            ToastUtils.showShort("加密成功");
                            // The callback runs only after a non-null result; on failure it is
                            // never called.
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
    public void verifyLock(LockBean bean, OnSuccessListener<Boolean> callback) {
        // Sends the unlock request; as in saveLock, the callback runs only on a non-null result.
        getModel().unlock(bean).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getSafeView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> t) {
                        if (t != null) {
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
    public void initLock(Context context, OnSuccessListener callback) {
        new InputConfirmDialog.Builder(context)
                .setTitle(R.string.verify_password)
                .setEditHint(R.string.please_input_file_net_password)
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                .setMaxLength(20)
                .setConfirmButton(com.module.base.R.string.confirm)
                .setCancelButton("忘记密码")
                .setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CloudFilePasswordActivity.start(v.getContext());
                    }
                })
                .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                    @Override
                    public void onClick(InputConfirmDialog dialog, String inputStr) {
                        if (inputStr == null) {
                            ToastUtils.showShort(R.string.password_fail);
                            return;
                        }
                        // Input is checked against the decoded stored code. A mismatch shows a
                        // toast and keeps the dialog open; otherwise the dialog is hidden and the
                        // callback gets null.
                        String restAlonePassword = getPinCode();
                        if (restAlonePassword != null
                                && !restAlonePassword.equals(inputStr)) {
                            ToastUtils.showShort(R.string.password_fail);
                        } else {
                            dialog.hide();
                            //密码正确
                            if (callback != null) {
                                callback.onSuccess(null);
                            }
                        }
                    }
                }).create().show();
    }

    @Override
    public void showTrashLoading() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @Override
    public void showTrashEmpty() {
        // Uses the same remaining-time formula as isEnabled; a timeout that has already passed
        // gives secondCount 0.
        long totalTimeout = (getLockTime() + FilePasswordManager.getFilePasswordTimeout());
        long restTime = totalTimeout - System.currentTimeMillis();
        long restSecond = restTime / 1000;
        long secondCount = restSecond > 0 ? restSecond : 0;
        //多次使用需要检测是否为空
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // Emits secondCount + 1 ticks, 0 through secondCount, the first at once and then one per
        // second. Example: secondCount 3 shows 3000, 2000, 1000 and finally 0 ms; the extra tick
        // is what lets 0 reach the view.
        timerDisposable = Flowable.intervalRange(0, secondCount + 1, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.applyFlowableSchedulers(null))
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        //还剩多少，显示多少
                        long showCount = (secondCount - aLong) * 1000;
                        showCount = showCount > 0 ? showCount : 0;
                        getView().showUploadProgress(showCount);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Disposes after the last tick, so the field no longer holds a live timer.
                        if (timerDisposable != null && !timerDisposable.isDisposed()) {
                            timerDisposable.dispose();
                        }
                    }
                })
                .subscribe();
    }

    @Override
    public void fetchCode(OnSuccessListener<String> callback) {
        // Sends the fixed code "0000" to deleteTrash. On a non-null result it posts
        // AlonePasswordRestEndBus and hands the same code to the callback.
        getModel().deleteTrash("0000").compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<Boolean>(getSafeView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> t) {
                        if (t != null) {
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
     * Falls back to the current activity when no view is attached, so loading and error display
     * still have a target. If that activity is not an IView, the result is null.
     */
    public IView getSafeView() {
        IView view = getView();
        if (view == null) {
            FragmentActivity activity = AppManager.getInstance().currentActivity();
            if (activity != null && activity instanceof IView) {
                return (IView) activity;
            }
        }
        return view;
    }
}
