package com.alsano.club.module.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alsano.club.module.club.view.FilePasswordActivity;
import com.base.bean.LocalConfigBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.club.contract.LockSettingsPresenter;
import app.kit.core.module.main.util.PasswordResetUtils;

/** The file password screen: set a password, check it, and reset it with the countdown. */
@RunWith(RobolectricTestRunner.class)
public class FilePasswordTest {

    @Before
    public void started() {
        ClubTestSupport.started();
    }

    @Test
    public void passwordIsSetAndChecked() throws Exception {
        FilePasswordActivity activity = Robolectric.buildActivity(FilePasswordActivity.class).setup().get();
        LockSettingsPresenter presenter = activity.getPresenter();
        activity.et_password.setEnabled(true);
        activity.et_password.setText("2468");
        activity.onClickSave();
        assertNotNull(ClubTestSupport.await(() -> "2468".equals(presenter.getPinCode()) ? true : null));
    }

    @Test
    public void resetCountsDownFromTheTimeout() throws Exception {
        FilePasswordActivity activity = Robolectric.buildActivity(FilePasswordActivity.class).setup().get();
        LockSettingsPresenter presenter = activity.getPresenter();
        presenter.setPin("1357");
        assertNotNull(ClubTestSupport.await(() -> "1357".equals(presenter.getPinCode()) ? true : null));

        presenter.openLock();
        assertNotNull(ClubTestSupport.await(() -> LocalConfigBean.getInstance().getAlonePasswordRestTime() > 0 ? true : null));
        assertTrue(presenter.isEnabled());
        assertEquals(View.VISIBLE, activity.layout_local_time.getVisibility());
        String hours = String.valueOf(PasswordResetUtils.getResetDuration() / 3600000 - 1);
        assertNotNull(ClubTestSupport.await(() -> hours.equals(activity.tv_local_hour.getText().toString()) ? true : null));

        presenter.closeLock();
        assertNotNull(ClubTestSupport.await(() -> !presenter.isEnabled() ? true : null));
        assertEquals("1357", presenter.getPinCode());
    }
}
