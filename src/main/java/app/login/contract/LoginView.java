package app.login.contract;

import com.module.frame.base.mvp.IView;

public interface LoginView extends IView {

    void onLoginSuccess();

    void showLoading4();

    void showError4(String message);

    void onCodeSent();

    void onVerifySuccess(String phone);

    void onVerifyFailed();
}
