/*
 * A plain RxJava Observer that shows the view's loading dialog on subscribe and hides it on
 * completion or error. Results go to onSuccess, and failures end in onFailure(String). onError
 * first tries the LeanCloud mapping in getExtendException and falls back to
 * ServerException.handleException. The isCancel flag records whether any item arrived, so
 * onComplete can call onCancel for a stream that finished empty.
 */
package com.base.network.retrofit;

import android.text.TextUtils;

import cn.leancloud.LCException;

import com.base.utils.CommonUtils;
import com.module.base.R;
import com.module.frame.base.mvp.IView;
import com.module.frame.exception.IExtendServerException;
import com.module.frame.exception.ServerException;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class MyObserver<T> implements Observer<T> , IExtendServerException {
    /**
     * When this is false, or no view was given, the loading dialog is neither shown nor hidden.
     */
    private boolean iShowDialog = true;

    public MyObserver(IView pView) {
        this.pView = pView;
    }

    public MyObserver(IView pView,boolean isShowDialog) {
        this.pView = pView;
        this.iShowDialog = isShowDialog;
    }

    private IView pView;

    @Override
    public void onComplete() {
        //完成,请求完成无论 成功或者失败
        hideLoadingDialog();
        // A stream that completes without emitting anything calls onCancel, which does nothing
        // unless overridden.
        if (isCancel){
            onCancel();
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        //开始请求之前
        showLoadingDialog();
    }

    @Override
    public void onNext(@NonNull T data) {
        // Any emitted item clears the flag, and nothing sets it back, so onCancel will not fire
        // after the first item.
        isCancel = false;
        onSuccess(data);
    }

    private boolean isCancel=true;

    /**
     * RxJava does not call onComplete after onError, so the dialog must also be hidden here.
     */
    @Override
    public void onError(@NonNull Throwable e) {
        //错误 ，请求失败，可以是系统自带的错误，也可以是 handleException
        hideLoadingDialog();
        ServerException exception = getExtendException(e);
        if (exception == null) {
            //没有额外的异常 ，系统自带异常处理
            exception = ServerException.handleException(e);
        }
        // showMessage is always true here. The default onFailure ignores the code, passes on only
        // the message, and skips a null exception.
        onFailure(exception.getCode(), exception, true);
    }

    public void onCancel() {
    }

    public  boolean onFailure(int errorCode, ServerException e, boolean showMessage){
        if (e != null) {
            onFailure(e.getMessage());
        }
        return false;
    }

    public abstract void onSuccess(@NonNull T data);

    public abstract void onFailure(String message);

    @Override
    public ServerException getExtendException(Throwable e) {
        // Applies the same mapping as MyBaseObserver: 124 gives the timeout text, 999 gives
        // empty_error, and any other code keeps its own message or falls back to empty_error.
        if (e instanceof LCException) {
            int code = ((LCException) e).getCode();
            ServerException serverException = new ServerException(e,code);
            if (code == 999) {
                serverException.setMessage(CommonUtils.getString(R.string.empty_error));
            } else if (code == 124) {
                serverException.setMessage("请求超时");
            } else {
                serverException.setMessage(TextUtils.isEmpty(serverException.getMessage()) ? CommonUtils.getString(R.string.empty_error) : serverException.getMessage());
            }
            return serverException;
        }
        return null;
    }

    private void showLoadingDialog() {
        if (pView != null && iShowDialog) {
            pView.showLoading();
        }
    }

    public void hideLoadingDialog() {
        if (pView != null && iShowDialog) {
            pView.hideLoading();
        }
    }
}
