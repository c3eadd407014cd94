/*
 * Checks the basic form of a phone number and logs in through ThirdLoginModel's typed login,
 * reporting to a VerifyView. On success it stores the returned user, with its deviceId as the
 * token. It then tells the view through showVerifyLoading and posts a logged-in LoginStatusBus
 * event.
 */
package com.alsano.club.module.login.presenter;

import android.text.TextUtils;

import com.base.bean.UserBean;
import com.base.bus.LoginStatusBus;
import com.base.network.retrofit.MyBaseObserver;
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

import app.login.contract.ThirdLoginModel;
import app.login.contract.VerifyView;
import app.login.impl.ThirdLoginModelImpl;

/**
 * 手机号登录的调用层
 */
public class LoginPhonePresenter extends BasePresenter<VerifyView, ThirdLoginModel> implements IPresenter {

    @Override
    public ThirdLoginModel initModel() {
        return new ThirdLoginModelImpl();
    }

    /**
     * Rejects only an empty string or one that does not start with "1", showing a toast with the
     * reason. For example, "13800000000" passes and "0755123" fails with the format message.
     * Length and the other digits are not checked.
     */
    public boolean validatePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("电话号码不能为空");
            return false;
        }
        if (!phone.startsWith("1")) {
            ToastUtils.showShort("请输入正确的电话号码格式");
            return false;
        }
        return true;
    }

    public void loginWithPhone(String type, String phone, UserBean user) {
        // phone fills the same argument that LoginPop fills with a third-party openId.
        getModel().loginByType(type, phone, user)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new MyBaseObserver<UserBean>(getView(), true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> result) {
                        // A response without data is routed to onFailure with the unknown-error
                        // message, and the view is not told of success.
                        if(result!= null && result.getData() != null){
                            UserUtils.setUserBean(result.getData());
                            UserUtils.setToken(result.getData().getDeviceId());
                            LoginPhonePresenter.this.getView().showVerifyLoading();
                            RxBus.getDefault().post(new LoginStatusBus(true));
                        }else {
                            onFailure(new ServerException(CommonUtils.getString(R.string.error_unknow), ServerException.UNKNOWN));
                        }
                    }
                });
    }
}
