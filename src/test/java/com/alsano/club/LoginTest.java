package com.alsano.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.alsano.club.module.login.R;
import com.alsano.club.module.login.view.LoginPhoneActivity;
import com.base.utils.InitializationUtils;
import com.module.frame.app.AppStatusManager;
import com.base.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.LeanCloudServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void phoneSmsCodeLogin() throws Exception {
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
        String code = StartTest.await(() -> server.smsCode("13800000001"));
        assertNotNull(code);
        assertNotNull(StartTest.await(() -> login.et_code.getVisibility() == View.VISIBLE ? true : null));

        login.et_code.setText(code);
        login.tv_send2.performClick();
        assertNotNull(StartTest.await(() -> login.isFinishing() ? true : null));
        assertTrue(UserUtils.isLogin());
        assertEquals("13800000001", UserUtils.getPhone());
        assertEquals(1, server.objects("UserBean").size());
    }
}
