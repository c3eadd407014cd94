/*
 * Tests that drive the file password screen and the club tab's reset countdown, sharing one local
 * LockPresenter taken from FilePasswordManager. The first test types a PIN and saves it through
 * the activity. The second keeps MainActivity alive and pauses it while FilePasswordActivity is
 * open, then resumes it once the screen is destroyed. The first round sets a PIN and checks that
 * no timer starts. The second round shortens the cached reset time, confirms a reset, and checks
 * that the countdown shows and then ends with the PIN at 0000.
 */
package com.alsano.club.module.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.alsano.club.StartTest;
import com.alsano.club.module.club.view.ClubFragment;
import com.alsano.club.module.club.view.FilePasswordActivity;
import com.alsano.club.module.launcher.view.MainActivity;
import com.alsano.club.module.launcher.view.fragment.HomeClubFragment;
import com.base.bean.ConfigBean;
import com.base.bean.IType;
import com.base.cache.CacheSDK;
import com.base.pop.CommonPop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.club.contract.LockPresenter;
import app.club.contract.LockSettingsPresenter;
import app.club.picture.util.FilePasswordManager;

/** The file password screen: set a password, check it, and reset it with the club tab's countdown. */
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
        // The field is enabled before typing so that setText and onClickSave act on it whatever
        // state setup left it in.
        activity.et_password.setEnabled(true);
        activity.et_password.setText("2468");
        activity.onClickSave();
        assertNotNull(ClubTestSupport.await(() -> "2468".equals(presenter.getPinCode()) ? true : null));
    }

    @Test
    public void clubTabResetsThePasswordOnlyWhenAResetIsUp() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The club fragment is reached through the first home fragment's childFragment, which may
        // still be null right after setup, so it is awaited.
        ClubFragment club = ClubTestSupport.await(() -> (ClubFragment) ((HomeClubFragment) main.get().fragments.get(0)).childFragment);
        // The same presenter instance is read for both rounds, so the PIN set in the first round
        // and the reset in the second are seen in one place.
        LockPresenter local = FilePasswordManager.getLocalPresenter();

        // the password set on the file password screen, then back to the club tab: no reset was asked, no countdown runs
        main.pause();
        ActivityController<FilePasswordActivity> screen = Robolectric.buildActivity(FilePasswordActivity.class).setup();
        screen.get().getPresenter().setPin("4826");
        // Waiting for the screen to finish makes sure setPin has done its work before the screen
        // is torn down and the club tab resumes.
        assertNotNull(ClubTestSupport.await(() -> screen.get().isFinishing() ? true : null));
        screen.pause().stop().destroy();
        main.resume();
        // Both timers being null means that resuming after a plain PIN change started no
        // countdown.
        assertNull(club.getPresenter().localTimer);
        assertNull(club.getPresenter().cloudTimer);
        assertEquals(View.GONE, club.layout_alone_password_rest.getVisibility());
        assertEquals("4826", local.getPinCode());

        // 重置 on that screen, with the reset time of the app's config shortened to 3 s: the club tab counts it down, then the password is 0000
        ConfigBean config = ConfigBean.getInstance();
        // The reset time is set to 3000 ms so that the countdown ends within the awaits below. The
        // config is written back to CacheSDK so that code reading the cached config sees the new
        // value.
        config.getSwitchConfig().setFilePasswordTime(3000);
        CacheSDK.put(IType.ICache.CONFIG, config);
        main.pause();
        ActivityController<FilePasswordActivity> reset = Robolectric.buildActivity(FilePasswordActivity.class).setup();
        reset.get().tv_right.performClick();
        // This confirms the reset in the pop; local.isEnabled() turning true is the signal awaited
        // next.
        StartTest.popup(reset.get(), CommonPop.class).tv_submit.performClick();
        assertNotNull(ClubTestSupport.await(() -> local.isEnabled() ? true : null));
        reset.pause().stop().destroy();
        main.resume();
        assertNotNull(ClubTestSupport.await(() -> club.layout_rest_local.getVisibility() == View.VISIBLE ? true : null));
        // The PIN becomes 0000 only after the countdown. The reset layout was visible just before
        // and must be GONE after, so these two waits must run in this order.
        assertNotNull(ClubTestSupport.await(() -> "0000".equals(local.getPinCode()) ? true : null));
        assertEquals(View.GONE, club.layout_rest_local.getVisibility());
    }
}
