/*
 * Exercises login against the local LeanCloud server. The first test logs in with a phone and SMS
 * code, then logs out. The second checks that WeChat and QQ answers reach the login screen.
 * wxAnswer packs a SendAuth.Resp into a bundle and sends it through the WeChat SDK's
 * MMessageActV2. It then builds WXEntryActivity from the intent that produced, so the app's own
 * entry screen handles the answer. Both tests set up storage and app status 1 before building any
 * screen.
 */
package com.alsano.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.alsano.club.module.login.R;
import com.alsano.club.module.launcher.view.MainActivity;
import com.alsano.club.module.launcher.view.fragment.HomeMyFragment;
import com.alsano.club.module.login.view.LoginPhoneActivity;
import com.alsano.club.module.my.view.MyFragment;
import com.alsano.club.module.my.view.UserInfoActivity;
import com.base.bus.ModifyUserBus;
import com.base.utils.InitializationUtils;
import com.module.frame.app.AppStatusManager;
import com.module.frame.rx.RxBus;
import com.base.utils.UserUtils;
import com.base.widget.dialog.LoadingDialog;
import com.base.widget.dialog.LoadingDialogImpl;
import com.alsano.club.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.UiError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.disposables.Disposable;

import stubs.server.LeanCloudServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void phoneSmsCodeLoginThenLogout() throws Exception {
        StartTest.externalStorage();
        // started as after the welcome screen, so screens do not send the app back to it
        AppStatusManager.getInstance().setAppStatus(1);
        LeanCloudServer server = TestServer.leanCloud();
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        InitializationUtils.initSDK();
        login.findViewById(R.id.layout_checkbox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        login.et_phone.setText("13800000001");
        login.tv_send.performClick();
        // The server is asked for the code sent to this phone, and await returns null if none
        // arrives.
        String code = StartTest.await(() -> server.smsCode("13800000001"));
        assertNotNull(code);
        // Waits for the code field to become visible before filling it.
        assertNotNull(StartTest.await(() -> login.et_code.getVisibility() == View.VISIBLE ? true : null));

        login.et_code.setText(code);
        login.tv_send2.performClick();
        // The login screen finishing marks the end of the login. The stored user and the single
        // UserBean row are checked after it.
        assertNotNull(StartTest.await(() -> login.isFinishing() ? true : null));
        assertTrue(UserUtils.isLogin());
        assertEquals("13800000001", UserUtils.getPhone());
        assertEquals(1, server.objects("UserBean").size());

        // the app's logout on the user's info screen: the server forgets the device, the user is cleared, the my tab says so;
        // tapped once the screen's refresh of the user is stored (its ModifyUserBus), or that answer would store the user again
        ModifyUserBus[] refreshed = new ModifyUserBus[1];
        // Subscribed before UserInfoActivity is built so its refresh event can't be missed, and
        // disposed once it arrives.
        Disposable refresh = RxBus.getDefault().toObservable(ModifyUserBus.class).subscribe(bus -> refreshed[0] = bus);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertNotNull(StartTest.await(() -> refreshed[0]));
        refresh.dispose();
        info.findViewById(com.alsano.club.module.my.R.id.tv_logout).performClick();
        Intent next = StartTest.await(() -> shadowOf(info).getNextStartedActivity());
        // The logout starts the main screen with position 2, the index of the my tab in
        // main.fragments.
        assertEquals(2, next.getIntExtra("position", 0));
        assertFalse(UserUtils.isLogin());
        // The server keeps the user row but empties its deviceId.
        assertEquals("", server.objects("UserBean").get(0).get("deviceId").getAsString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The my tab's child fragment appears later than the tab, so it is polled.
        MyFragment my = StartTest.await(() -> (MyFragment) ((HomeMyFragment) main.fragments.get(2)).childFragment);
        assertNotNull(StartTest.await(() -> "点击登录".equals(my.tv_name.getText().toString()) ? true : null));
    }

    /** WeChat's answer to the sign-in request, handed to the app's entry screen through the served SDK. */
    static WXEntryActivity wxAnswer(int errCode, String code, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        // send must report success; the intent it started is then taken from the application's
        // shadow.
        assertTrue(MMessageActV2.send(app, args));
        return Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void wechatAndQqAnswersReachTheLogin() throws Exception {
        StartTest.externalStorage();
        AppStatusManager.getInstance().setAppStatus(1);
        LeanCloudServer server = TestServer.leanCloud();
        JsonObject account = new JsonObject();
        account.addProperty("qqId", "qq-app");
        server.put("ThirdAccountBean", account);
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        InitializationUtils.initSDK();
        WXEntryActivity cancelled = wxAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, null, null);
        // On a user cancel, the entry screen keeps the response and finishes.
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, cancelled.lastResp.errCode);
        assertTrue(cancelled.isFinishing());
        // An answer whose state is not the app's own finishes the screen with the error toast.
        WXEntryActivity foreign = wxAnswer(BaseResp.ErrCode.ERR_OK, "c1", "other");
        assertTrue(foreign.isFinishing());
        assertEquals("貌似出了点差错，请稍后重试~", ShadowToast.getTextOfLatestToast());
        // the app's own state asks WeChat's server for the token: the sign-in host is a setting on this machine, where none answers
        ShadowToast.reset();
        WXEntryActivity ours = wxAnswer(BaseResp.ErrCode.ERR_OK, "c2", "wechat_sdk_login");
        assertNotNull(StartTest.await(() -> ours.isFinishing() ? true : null));
        assertEquals("貌似出了点差错，请稍后重试~", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.layout_checkbox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.iv_qq).performClick();
        // Waits until the QQ helper holds an open id after the QQ button is tapped.
        assertNotNull(StartTest.await(() -> login.qqHelper.getOpenId()));
        // The loading dialog is taken from the load implementation so its state can be checked
        // after each answer.
        LoadingDialog loading = ((LoadingDialogImpl) login.getLoad().impl).loadingDialog;
        // showLoading runs before each QQ answer, and both the error and the cancel must leave the
        // dialog hidden.
        login.showLoading();
        login.qqHelper.listener.onError(new UiError(-1, "denied", null));
        assertFalse(loading.isShowing());
        login.showLoading();
        login.qqHelper.listener.onCancel();
        assertFalse(loading.isShowing());
    }
}
