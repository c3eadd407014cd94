/*
 * Turns the base observer's failure hook into app-specific handling. Status codes 401, 429 and 500
 * get localized messages, and 401 can also open the login screen. Every branch ends in the
 * subclass's onFailure(ServerException), and the boolean result says whether the code was handled
 * here. getExtendException converts LeanCloud errors into ServerException and returns null for any
 * other throwable.
 */
package com.base.network.retrofit;

import android.content.Context;
import android.text.TextUtils;

import cn.leancloud.LCException;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.arouter.service.ILoginService;
import com.base.base.BaseApplication;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.module.base.R;
import com.module.frame.base.mvp.IView;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.retrofit.BaseObserver;

public abstract class MyBaseObserver<T> extends BaseObserver<T> {
    /**
     * Defaults to true, so a 401 opens login and shows a toast unless the third constructor passes
     * false.
     */
    private boolean  isGoLogin = true;

    public MyBaseObserver(IView view) {
        super(view);
    }

    public MyBaseObserver(IView view, boolean isShowDialog) {
        super(view, isShowDialog);
    }

    public MyBaseObserver(IView view, boolean isShowDialog, boolean isGoLogin) {
        super(view, isShowDialog);
        this.isGoLogin = isGoLogin;
    }

    @Override
    public abstract void onSuccess(BaseHttpResult<T> result);

    public abstract void onFailure(ServerException responeThrowable);


    @Override
    public boolean onFailure(int errorCode, ServerException e, boolean showMessage) {
        // On a 401, throws if no application context exists, which happens when the app is not
        // built on BaseApplication.
        if (errorCode == 401) {
            //授权异常
            Context context = BaseApplication.getContext();
            if (context == null) {
                throw new RuntimeException("调用此方法 ，需要使用BaseApplication！！！！");
            }
            if (isGoLogin){
                // The login service is looked up by route and may be absent; then only the toast
                // appears.
                ILoginService loginService = (ILoginService) ARouter.getInstance().build("/Login_Module/S_LoginService").navigation();
                if (loginService != null) {
                    loginService.startLogin(context);
                }
                ToastUtils.showShort(R.string.un_login);
            }
            // The message is replaced whether or not login was started, so the subclass always
            // sees the not-logged-in text for a 401.
            e.setMessage(CommonUtils.getString(R.string.un_login));
            onFailure(e);
            return true;
        } else if (errorCode == 429) {
            //过于频繁的请求
            e.setMessage(CommonUtils.getString(R.string.error_http));
            onFailure(e);
            return true;
        } else if (errorCode == 500) {
            //服务器内部错误
            if (e.getMessage().contains("HTTP 500")) {
                e.setMessage(CommonUtils.getString(R.string.error_unknow));
            }
            onFailure(e);
            return true;
        } else {
            // Other codes still reach onFailure but return false, meaning not handled here.
            onFailure(e);
            return false;
        }
    }

    @Override
    public ServerException getExtendException(Throwable e) {
        if (e instanceof LCException) {
            int code = ((LCException) e).getCode();
            ServerException serverException = new ServerException(e, code);
            // Example: code 124 yields the timeout text and 999 the empty_error string. Any other
            // code keeps its own message, or falls back to empty_error when that message is empty.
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
}
