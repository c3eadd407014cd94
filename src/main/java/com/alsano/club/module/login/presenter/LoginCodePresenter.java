/*
 * Runs the phone-code login steps against LoginModel: sending an SMS code, checking the code the
 * user entered, and logging in by phone number. Each request is scheduled with the view's
 * lifecycle provider. Results are reported to LoginView through onCodeSent, onVerifySuccess or
 * onVerifyFailed, and onLoginSuccess. A successful login stores the returned user and token and
 * posts a logged-in LoginStatusBus event. A response without data is turned into the generic
 * unknown-error failure.
 */
package com.alsano.club.module.login.presenter;

import android.text.TextUtils;

import cn.leancloud.types.LCNull;

import com.base.bean.UserBean;
import com.base.bus.LoginStatusBus;
import com.base.network.retrofit.MyBaseObserver;
import com.base.network.retrofit.MyObserver;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.login.R;

import app.login.contract.LoginModel;
import app.login.contract.LoginView;
import app.login.impl.LoginModelImpl;

/**
 * 验证码登录的调用层
 */
public class LoginCodePresenter extends BasePresenter<LoginView, LoginModel> implements IPresenter {

    @Override
    public LoginModel initModel() {
        return new LoginModelImpl();
    }

    /**
     * 验证码登录
     */
    public void loginWithCode(String phone) {
        getModel().loginByPhone(phone)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<UserBean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        // Falls back to the generic unknown-error text when the exception or its
                        // message is empty, so the toast is never blank.
                        ToastUtils.showShort(e != null && !TextUtils.isEmpty(e.getMessage())? e.getMessage(): CommonUtils.getString(R.string.error_unknow));
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> result) {
                        if(result!= null && result.getData() != null){
                            UserUtils.setUserBean(result.getData());
                            // The returned user's deviceId is stored as the token.
                            UserUtils.setToken(result.getData().getDeviceId());
                            // The view is told of success first, and then RxBus subscribers get
                            // LoginStatusBus(true).
                            LoginCodePresenter.this.getView().onLoginSuccess();
                            RxBus.getDefault().post(new LoginStatusBus(true));
                        }else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }

    /**
     * 发送验证码
     */
    public void sendSmsCode(String phone) {
        getModel().requestSmsCode(phone)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<LCNull>(getView(), true) {
                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(LCNull result) {
                        // A null LCNull result is reported through onFailure with the
                        // unknown-error text and is not treated as sent.
                        if(result != null){
                            ToastUtils.showShort("短信发送成功,请注意查收");
                            LoginCodePresenter.this.getView().onCodeSent();
                        }else {
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                        }
                    }
                });
    }

    /**
     * 验证验证码
     */
    public void verifyCode(final String phone, String code) {
        getModel().verifySmsCode(phone, code)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyObserver<LCNull>(getView(), true) {
                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShort(message);
                        // Failure here also notifies the view, whereas a sendSmsCode failure only
                        // shows a toast.
                        LoginCodePresenter.this.getView().onVerifyFailed();
                    }

                    @Override
                    public void onSuccess(LCNull result) {
                        if(result != null){
                            // On success the phone captured from the call is passed back to the
                            // view.
                            LoginCodePresenter.this.getView().onVerifySuccess(phone);
                        }else {
                            onFailure(CommonUtils.getString(R.string.error_unknow));
                        }
                    }
                });
    }
}
