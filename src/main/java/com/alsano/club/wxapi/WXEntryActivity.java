/*
 * Receives WeChat SDK callbacks for a login and turns a returned auth code into user info.
 * initView creates the IWXAPI and hands it the launching intent, which calls back onReq or onResp.
 * A good response sends the code to WXEntryPresenter for a token, onToken asks for user info with
 * that token, and onUserInfo posts a WxLoginEvent on RxBus. Every exit path goes through finish,
 * which first hides the loading shown in initView.
 */
package com.alsano.club.wxapi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.module.frame.base.BaseMvpActivity;
import com.module.frame.rx.RxBus;
import com.alsano.club.third.R;
import com.alsano.club.third.wx.bean.WxToken;
import com.alsano.club.third.wx.bean.WxUserInfo;
import com.alsano.club.wxapi.presenter.WXEntryPresenter;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.account.WxLoginEvent;
import shared.kit.app.base.wechat.WechatAddFriendHelper;
import shared.kit.app.component.view.WxLoginView;

/**
 * 描述：- 微信登录回调
 */
public class WXEntryActivity extends BaseMvpActivity<WXEntryPresenter> implements IWXAPIEventHandler, WxLoginView {
    public IWXAPI wxApi;
    /**
     * - 最近一次回调结果
     */
    public BaseResp lastResp = null;

    /**
     * Errors show a toast and close the screen, so a failed step never leaves it waiting.
     */
    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public WXEntryPresenter initPresenter() {
        return new WXEntryPresenter();
    }

    @Override
    public void finish() {
        // Hiding the loading here, not at each call site, means cancel, error and success all
        // clear it.
        hideLoading();
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.third_activity_wechat;
    }

    @Override
    public void showFailure(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void initView() {
        super.initView();
        wxApi = WXAPIFactory.createWXAPI(this, WechatAddFriendHelper.APP_ID, false);
        // handleIntent reads the SDK data in the launching intent and calls onReq or onResp on
        // this activity.
        wxApi.handleIntent(getIntent(), this);
        setStatusBar();
        showLoading();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent runs first so that later getIntent calls see this intent, and then the same
        // wxApi dispatches it.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
        //返回微信请求参数的处理方法
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp != null)
            lastResp = baseResp;

        switch (lastResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // An ERR_OK response without an openId is taken as a login reply. It needs a
                // non-empty code and the state wechat_sdk_login; with both, the code is exchanged
                // using the authorization_code grant, and if either is missing a toast is shown
                // and the screen closes.
                if (TextUtils.isEmpty(baseResp.openId)) {
                    String code = ((SendAuth.Resp) lastResp).code;
                    String state = ((SendAuth.Resp) lastResp).state;
                    //请求token
                    if (!TextUtils.isEmpty(code) && state.equals("wechat_sdk_login")) {
                        getPresenter().requestWxToken(WechatAddFriendHelper.APP_ID, WechatAddFriendHelper.APP_SECRET, code, "authorization_code");
                    } else {
                        Toast.makeText(this, "貌似出了点差错，请稍后重试~", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } else {
                    // A response that has an openId is not treated as a login and just closes the
                    // screen.
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //取消
                finish();
                break;
            // Denial, and any other code, close the screen silently with no toast.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            default:
                //返回处理
                finish();
                break;
        }
    }

    @Override
    public void onToken(WxToken wxToken) {
        getPresenter().requestWxUserInfo(wxToken.getAccessToken(), wxToken.getOpenid());
    }

    @Override
    public void onUserInfo(WxUserInfo wxUserInfo) {
        RxBus.getDefault().post(new WxLoginEvent(wxUserInfo));
        finish();
    }

    public void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);
    }
}
