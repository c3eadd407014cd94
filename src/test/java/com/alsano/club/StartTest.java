package com.alsano.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.ViewGroup;

import com.alsano.club.module.launcher.R;
import com.alsano.club.module.launcher.view.MainActivity;
import com.alsano.club.module.launcher.view.WelcomeActivity;
import com.alsano.club.module.launcher.view.fragment.HomeMessageFragment;
import com.base.base.BaseApplication;
import com.base.lock.LockPop;
import com.base.pop.CommonPop;
import com.base.utils.password.PasswordUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Runs the main looper until the condition holds, letting background work finish. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = value.get();
            if (t != null) {
                return t;
            }
            Thread.sleep(25);
        }
        return null;
    }

    static <T> T popup(Activity activity, Class<T> type) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(decor.getChildAt(i))) {
                return type.cast(decor.getChildAt(i));
            }
        }
        return null;
    }

    /** The device's shared storage, which the app's permission checks look at. */
    public static void externalStorage() {
        StorageManager storage = RuntimeEnvironment.getApplication().getSystemService(StorageManager.class);
        if (storage.getStorageVolumes().isEmpty()) {
            shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", ShadowEnvironment.addExternalDir("sdcard"),
                    "sdcard", Process.myUserHandle(), "mounted").setIsPrimary(true).setIsEmulated(true).build());
        }
    }

    @Test
    public void firstRunAgreeThenMainWithTabs() throws Exception {
        externalStorage();
        TestServer.leanCloud();
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNotNull(await(() -> welcome.agreementDialog));
        assertTrue(welcome.agreementDialog.isShowing());

        welcome.agreementDialog.findViewById(R.id.btn_agree).performClick();
        assertTrue(!welcome.agreementDialog.isShowing());
        // no password yet: the lock asks for a new one, and the main screen follows once it is set
        LockPop lock = await(() -> popup(welcome, LockPop.class));
        assertNotNull(lock);
        lock.onClick1();
        lock.onClick3();
        lock.onClick5();
        lock.onClick7();
        CommonPop confirm = await(() -> popup(welcome, CommonPop.class));
        confirm.findViewById(com.module.base.R.id.tv_submit).performClick();
        Intent next = await(() -> shadowOf(welcome).getNextStartedActivity());
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        assertTrue(PasswordUtils.isPassword());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, main.titles.size());
        assertEquals(3, main.viewPager.getAdapter().getItemCount());
        assertTrue(main.fragments.get(1) instanceof HomeMessageFragment);
    }
}
