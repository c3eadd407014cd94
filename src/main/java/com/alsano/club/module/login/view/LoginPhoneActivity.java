/*
 * Phone-number login screen where the agreement box must be ticked before any login path runs. For
 * SMS, the steps are: send the code; the presenter calls onCodeSent, which reveals the code field;
 * the code is verified; onVerifySuccess asks the presenter to log in with the phone; and
 * onLoginSuccess closes the screen. Third-party login is started by the WeChat or QQ helper, and
 * its results arrive as RxBus events subscribed in initListener. thirdLogin then logs in with the
 * server, stores the user and token, and broadcasts LoginStatusBus. QQ also needs onActivityResult
 * forwarded to its helper.
 */
package com.alsano.club.module.login.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.base.BaseActivity;
import com.base.bean.UserBean;
import com.base.bus.LoginStatusBus;
import com.base.network.retrofit.MyBaseObserver;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.base.web.WebViewActivity;
import com.module.frame.exception.ServerException;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.login.R;
import com.alsano.club.module.login.R2;
import com.alsano.club.module.login.presenter.LoginCodePresenter;

import app.account.QQLoginEvent;
import app.account.WxLoginEvent;
import app.core.common.feature.login.convert.LoginConverter;
import app.login.QQLoginHelper;
import app.login.contract.LoginView;
import app.login.impl.ThirdLoginModelImpl;
import shared.kit.app.base.wechat.WechatAddFriendHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 手机号验证码登录页,也可选微信/QQ登录
 */
public class LoginPhoneActivity extends BaseActivity<LoginCodePresenter> implements LoginView {

    @BindView(R2.id.iv_back)
    public ImageView iv_back;
    @BindView(R2.id.et_phone)
    public EditText et_phone;
    @BindView(R2.id.iv_del)
    public ImageView iv_del;
    @BindView(R2.id.iv_wx)
    public View iv_wx;
    @BindView(R2.id.tv_send)
    public TextView tv_send;
    @BindView(R2.id.tv_send2)
    public TextView tv_send2;
    @BindView(R2.id.iv_checkbox)
    public ImageView iv_checkbox;
    @BindView(R2.id.tv_area_code)
    public TextView tv_area_code;

    /**
     * Found in initView rather than by the binder. onCodeSent makes it visible and gives it focus.
     */
    public EditText et_code;
    /**
     * Agreement checkbox state. It starts false and only onClickCheckBox flips it. Sending,
     * verifying and both third-party logins are all gated on it.
     */
    public boolean agreed;
    /**
     * Created on the first QQ click and kept, so that onActivityResult hands the result back to
     * the same helper. It is null until then.
     */
    public QQLoginHelper qqHelper;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, such as an application
     * context, because Android requires a task when starting an activity from outside one.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginPhoneActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public LoginCodePresenter initPresenter() {
        return new LoginCodePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_phone;
    }

    @Override
    public void initView() {
        super.initView();
        et_code = findViewById(R.id.et_code);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each event is moved to the main thread before thirdLogin, because its result updates the
        // UI and finishes the activity. The type string, wx or qq, and the openid tell the server
        // which account to use. Both subscriptions are kept in the base screen's disposables.
        disposables.add(RxBus.getDefault().toObservable(WxLoginEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> thirdLogin("wx", event.getUserInfo().getOpenid(), LoginConverter.fromWx(event.getUserInfo()))));
        disposables.add(RxBus.getDefault().toObservable(QQLoginEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> thirdLogin("qq", event.getUserInfo().getOpenid(), LoginConverter.fromQq(event.getUserInfo()))));
    }

    /**
     * Shows the agreement hint when the box is unticked and returns the flag, so callers simply
     * return on false.
     */
    public final boolean checkAgreed() {
        if (!agreed) {
            ToastUtils.showShort(R.string.login_checkbox_agreement_tips);
        }
        return agreed;
    }

    /**
     * Trimmed, so surrounding spaces do not break the empty check or the leading 1 check.
     */
    public final String getPhone() {
        return et_phone.getText().toString().trim();
    }

    /**
     * Schedulers are tied to this screen through applySchedulers(this). A failure only toasts the
     * server message and leaves the screen as it is.
     */
    public final void thirdLogin(String type, String openId, UserBean user) {
        new ThirdLoginModelImpl().loginByType(type, openId, user)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new MyBaseObserver<UserBean>(this, true) {
                    @Override
                    public void onFailure(ServerException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> result) {
                        // A null result or null data is ignored: no user is stored and the screen
                        // stays open. On success the user and token are stored before
                        // LoginStatusBus is posted, so listeners reading UserUtils see the new
                        // login, and finishing comes last.
                        if (result != null && result.getData() != null) {
                            UserUtils.setUserBean(result.getData());
                            UserUtils.setToken(result.getData().getDeviceId());
                            RxBus.getDefault().post(new LoginStatusBus(true));
                            onLoginSuccess();
                        }
                    }
                });
    }

    public void onClickBack() {
        finish();
    }

    public void onClickDel() {
        et_phone.setText("");
    }

    /**
     * 发送验证码
     */
    public void onClickSend() {
        // Only a non-empty number starting with 1 passes. For example, a trimmed entry beginning
        // with 1 goes to sendSmsCode, while an empty entry or one beginning with 0 stops with the
        // format toast. The length is not checked here.
        if (!checkAgreed()) {
            return;
        }
        if (TextUtils.isEmpty(getPhone()) || !getPhone().startsWith("1")) {
            ToastUtils.showShort("请输入正确的电话号码格式");
            return;
        }
        getPresenter().sendSmsCode(getPhone());
    }

    /**
     * 校验验证码并登录
     */
    public void onClickSend2() {
        if (!checkAgreed()) {
            return;
        }
        // Verification uses whatever the phone field holds now. If the number is edited after the
        // code was sent, the edited number is the one verified.
        String code = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        getPresenter().verifyCode(getPhone(), code);
    }

    public void onClickCheckBox() {
        // The icon is swapped together with the flag, so the visible box always matches agreed.
        agreed = !agreed;
        iv_checkbox.setImageResource(agreed ? R.drawable.ic_checkbox_select : R.drawable.ic_checkbox);
    }

    public void onClickLaw() {
        WebViewActivity.startService(getContext());
    }

    public void onClickPrivate() {
        WebViewActivity.startPrivacy(getContext());
    }

    /**
     * A new WeChat helper is made on every click. Its result comes back as a WxLoginEvent, not
     * through onActivityResult.
     */
    public void onClickWX() {
        if (checkAgreed()) {
            new WechatAddFriendHelper(this).login();
        }
    }

    public void onClickQQ() {
        if (checkAgreed()) {
            if (qqHelper == null) {
                qqHelper = new QQLoginHelper(this);
            }
            qqHelper.login();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Calls super first, then the QQ helper. Before any QQ click, qqHelper is null and nothing
        // is forwarded.
        super.onActivityResult(requestCode, resultCode, data);
        if (qqHelper != null) {
            qqHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * After a code is sent, the send button is relabelled to send-again, and the code field and
     * the verify button are revealed.
     */
    @Override
    public void onCodeSent() {
        tv_send.setText(R.string.login_send_again);
        tv_send2.setVisibility(View.VISIBLE);
        et_code.setVisibility(View.VISIBLE);
        et_code.requestFocus();
    }

    /**
     * A verified code does not log in by itself; the presenter is asked to log in with the phone
     * it reports.
     */
    @Override
    public void onVerifySuccess(String phone) {
        getPresenter().loginWithCode(phone);
    }

    @Override
    public void onVerifyFailed() {
        // Clears the rejected code so the user can retype it. The field stays visible.
        et_code.setText("");
    }

    @Override
    public void onLoginSuccess() {
        finish();
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }
}
