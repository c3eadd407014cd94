/*
 * Receives WeChat SDK callbacks after a payment. initView builds an IWXAPI and hands it the
 * intent, onNewIntent does the same for a new intent, and onResp posts the result on RxBus before
 * closing. The screen has a transparent background and no presenter.
 */
package com.alsano.club.wxapi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.module.frame.base.BaseMvpActivity;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.rx.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.account.BuyInfo;
import shared.kit.app.base.wechat.WechatAddFriendHelper;

/**
 * 描述：- 微信支付回调
 */
public class WXPayEntryActivity extends BaseMvpActivity implements IWXAPIEventHandler {
    public IWXAPI wxApi;


    @Override
    public void initView() {
        super.initView();
        wxApi = WXAPIFactory.createWXAPI(this, WechatAddFriendHelper.APP_ID, false);
        wxApi.handleIntent(getIntent(), this);
        setStatusBar();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored here.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only responses whose getType() is 5 are posted, as a BuyInfo built from 0 and the SDK
        // errCode; any other type is dropped, and every response ends in finish.
        if (baseResp.getType() == 5) {
            //支付结果通知
            RxBus.getDefault().post(new BuyInfo(0, baseResp.errCode));
        }
        finish();
    }

    public void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public int getLayoutId() {
        // Returns 0, so no layout id is supplied here.
        return 0;
    }

    @Override
    public IPresenter initPresenter() {
        return null;
    }

}
