/*
 * View callbacks for the login flow: progress, toasts, code sent, verification result and login
 * success.
 */
package app.login.contract;

import com.module.frame.base.mvp.IView;

public interface LoginView extends IView {

    void onLoginSuccess();

    void showProgress();

    void showToast(String message);

    void onCodeSent();

    void onVerifySuccess(String phone);

    void onVerifyFailed();
}
