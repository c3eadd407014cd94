/*
 * RxJava observer for BaseHttpResult streams. It shows the view's loading indicator on subscribe
 * and hides it when the first result or error arrives. It then sends the result to onSuccess or to
 * the onFailure callbacks. Errors go first through getExtendException, so a subclass can map its
 * own exceptions; otherwise ServerException.handleException converts them. The isCancel flag makes
 * onComplete call onCancel only when the stream ends without any item or error.
 */
package com.module.frame.retrofit;

import com.module.frame.base.mvp.IView;
import com.module.frame.exception.IExtendServerException;
import com.module.frame.exception.ServerException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 自定义Observer，观察者
 */
public abstract class BaseObserver<T> implements Observer<BaseHttpResult<T>>, IExtendServerException {

    private boolean isShowDialog = true;
    /**
     * Starts true and is cleared by onNext and onError, so it stays true only for an empty
     * completion.
     */
    private boolean isCancel = true;
    private IView mView;

    public BaseObserver(IView mView) {
        super();
        this.mView = mView;
    }

    public BaseObserver(IView mView, boolean isShowDialog) {
        super();
        this.mView = mView;
        this.isShowDialog = isShowDialog;
    }

    private void showLoadingDialog() {
        if (!isShowDialog) {
            return;
        }
        if (mView != null) {
            mView.showLoading();
        }
    }


    public void hideLoadingDialog() {
        if (!isShowDialog) {
            return;
        }
        if (mView != null) {
            mView.hideLoading();
        }
    }


    @Override
    public void onComplete() {
        hideLoadingDialog();
        if (isCancel) {
            onCancel();
        }
    }

    public abstract void onSuccess(BaseHttpResult<T> model);

    public void onFailure(final int code, final String msg, T data, boolean isNetWorkError) {
    }

    public void onCancel(){
    }

    @Override
    public void onError(Throwable throwable) {
        // Clearing the flag stops onComplete from also calling onCancel after an error.
        isCancel = false;
        //加载结束隐藏dialog，将异常传给错误回调
        hideLoadingDialog();
        ServerException e = getExtendException(throwable);
        if (e == null) {
            e = ServerException.handleException(throwable);
        }
        // Every throwable reaching onError is reported with the network-error flag set to true.
        onFailure(e.getCode(), e, true);
    }

    /**
     *
     * @param code 错误码
     * @param exception 错误异常
     * @param isNetWorkError 是否网络错误
     */
    public abstract boolean onFailure(int code, ServerException exception, boolean isNetWorkError);

    @Override
    public void onSubscribe(Disposable disposable) {
        // sObservable标识一个事件序列的开始
        //在这里可以统一做初始化事件处理
        //显示dialog
        showLoadingDialog();
    }

    @Override
    public void onNext(BaseHttpResult<T> result) {

        isCancel = false;
        //加载结束隐藏dialog，将异常传给错误回调
        hideLoadingDialog();

        // On a server-side failure, both onFailure overloads run: first the abstract one, then the
        // no-op hook that also receives the payload. A null message becomes an empty string in
        // both.
        if (result.isSuccessFul()) {
            onSuccess(result);
        } else {//服务器返回error
            // The exception carries ServerException.UNKNOWN, while the server's own code is passed
            // as a separate argument.
            ServerException serverException = new ServerException(result.msg != null ? result.msg : "", ServerException.UNKNOWN);
            onFailure(result.code, serverException, false);
            onFailure(result.code, result.msg != null ? result.msg : "", result.getData(), false);
        }
    }

}
