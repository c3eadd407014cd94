package com.alsano.club.module.my;

import static com.alsano.club.module.my.MyTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alsano.club.module.my.presenter.AlonePasswordPresenterImpl;
import com.alsano.club.module.my.set.view.SetActivity;
import com.alsano.club.module.my.view.AlonePasswordActivity;
import com.alsano.club.module.my.view.RetrievePasswordActivity;
import com.base.arouter.ArouterUtils;
import com.base.cache.sd.SDCacheSDK;
import com.base.utils.password.AlonePasswordUtils;
import com.base.utils.password.RetrievePasswordUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Standalone passwords: reset countdown and its end, and the retrieve-password phone, from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class AlonePasswordTest extends MyTestSupport {

    private AlonePasswordActivity openFromSettings() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        MyTestSupport.click(set.findViewById(R.id.layout_alone_password));
        Intent next = shadowOf(set).getNextStartedActivity();
        assertEquals(AlonePasswordActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AlonePasswordActivity.class, next).setup().get();
    }

    @Test
    public void remainTimeCountsDownFromTheResetStart() {
        long oneHourAgo = System.currentTimeMillis() - 60 * 60 * 1000L;
        long remain = AlonePasswordPresenterImpl.getRemainTime(oneHourAgo);
        assertEquals(23 * 60 * 60 * 1000L, remain, 2000);
        assertEquals(0, AlonePasswordPresenterImpl.getRemainTime(System.currentTimeMillis() - AlonePasswordUtils.TIME - 1));
    }

    @Test
    public void resetShowsTheCountdown() throws Exception {
        MyTestSupport.login("alone", 0);
        AlonePasswordUtils.setLocalPassword("1234");
        AlonePasswordUtils.restLocalPassword();
        AlonePasswordActivity activity = openFromSettings();
        TextView rest = activity.findViewById(R.id.tv_rest_local);
        TextView hour = activity.findViewById(R.id.tv_local_hour);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_local_time).getVisibility());
        assertEquals(activity.getString(R.string.cancel_rest), rest.getText().toString());
        assertNotNull(await(() -> "23".equals(hour.getText().toString()) ? true : null));

        activity.onClickRestLocal();
        assertNotNull(await(() -> activity.getString(R.string.rest).equals(rest.getText().toString()) ? true : null));
        assertFalse(AlonePasswordUtils.isShowLocalWarning());
        assertEquals("1234", AlonePasswordUtils.getLocalPassword());
    }

    @Test
    public void countdownEndResetsThePassword() throws Exception {
        MyTestSupport.login("alone2", 0);
        AlonePasswordUtils.setLocalPassword("1234");
        SDCacheSDK.put("alone_password_rest_time", System.currentTimeMillis() - AlonePasswordUtils.TIME - 1000);
        openFromSettings();

        assertNotNull(await(() -> "0000".equals(AlonePasswordUtils.getLocalPassword()) ? true : null));
        assertFalse(AlonePasswordUtils.isShowLocalWarning());
    }

    @Test
    public void signingOutKeepsTheMaskedPassword() throws Exception {
        MyTestSupport.login("alone3", 0);
        AlonePasswordUtils.setLocalPassword("1234");
        openFromSettings();

        // the open screen redraws its masked field when the user signs out
        ArouterUtils.getLoginService().logout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals("1234", AlonePasswordUtils.getLocalPassword());
    }

    @Test
    public void passwordsTypedJustBeforeLeavingAreSaved() throws Exception {
        MyTestSupport.login("alone4", 0);
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        MyTestSupport.click(set.findViewById(R.id.layout_alone_password));
        Intent next = shadowOf(set).getNextStartedActivity();
        ActivityController<AlonePasswordActivity> screen = Robolectric.buildActivity(AlonePasswordActivity.class, next).setup();

        // both passwords typed one after the other, and the screen left at once
        ((TextView) screen.get().findViewById(R.id.et_local_password)).setText("2468");
        ((TextView) screen.get().findViewById(R.id.et_net_password)).setText("1357");
        screen.get().onBackPressed();
        screen.pause().stop().destroy();

        assertEquals("2468", AlonePasswordUtils.getLocalPassword());
        assertEquals("1357", AlonePasswordUtils.getNetPassword());
    }

    @Test
    public void retrievePasswordKeepsThePhone() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        MyTestSupport.click(set.findViewById(R.id.layout_retrieve_password));
        Intent next = shadowOf(set).getNextStartedActivity();
        RetrievePasswordActivity activity = Robolectric.buildActivity(RetrievePasswordActivity.class, next).setup().get();
        ((TextView) activity.findViewById(R.id.et_phone)).setText("13800000000");
        assertEquals("13800000000", RetrievePasswordUtils.getPhone());
    }
}
