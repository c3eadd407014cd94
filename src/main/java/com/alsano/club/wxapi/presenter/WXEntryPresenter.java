/*
 * Runs the two network steps that follow an authorization code: requestWxToken exchanges the code,
 * app id, secret and grant type for a token, and requestWxUserInfo fetches the profile with an
 * access token and openid such as WxToken carries. Each request goes through ApiClient, applies
 * RxSchedulers with this presenter's lifecycle provider, and hands the view either the result or
 * one fixed failure message.
 */
package com.alsano.club.wxapi.presenter;

import com.module.frame.base.mvp.BasePresenter;
import com.module.frame.base.mvp.IModel;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.rx.RxSchedulers;

import app.kit.lib.util.net.api.ApiClient;
import shared.kit.app.component.view.WxLoginView;

/**
 * 微信授权后取token与用户信息
 */
public class WXEntryPresenter extends BasePresenter<WxLoginView, IModel> implements IPresenter {

    @Override
    public IModel initModel() {
        // No model is used; both requests call ApiClient directly.
        return null;
    }

    public void requestWxToken(String appId, String secret, String code, String grantType) {
        // Any error, whatever its cause, becomes the same showFailure message; onToken runs only
        // on success.
        ApiClient.getInstance().getWxToken(appId, secret, code, grantType)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(token -> getView().onToken(token), e -> getView().showFailure("貌似出了点差错，请稍后重试~"));
    }

    public void requestWxUserInfo(String accessToken, String openId) {
        ApiClient.getInstance().getWxInfo(accessToken, openId)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(info -> getView().onUserInfo(info), e -> getView().showFailure("貌似出了点差错，请稍后重试~"));
    }
}
