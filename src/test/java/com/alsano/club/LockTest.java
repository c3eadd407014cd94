package com.alsano.club;

import static com.alsano.club.StartTest.await;
import static com.alsano.club.StartTest.popup;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alsano.club.module.launcher.view.MainActivity;
import com.alsano.club.module.my.set.view.SetActivity;
import com.alsano.club.module.my.view.RetrievePasswordActivity;
import com.base.bean.PretendAppBean;
import com.base.lock.CalculatorPop;
import com.base.lock.LockPop;
import com.base.lock.LockUtils;
import com.base.pop.CommonPop;
import com.base.pop.ListPop;
import com.base.utils.ChangeIconUtils;
import com.base.utils.PretendAppUtils;
import com.base.utils.password.PasswordUtils;
import com.base.widget.keyboard.base.KeyboardHeightFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app lock: its password changed in the settings, the lock (or the pretend calculator) on return from background,
 * and a forgotten password reset by a code sent to the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class LockTest {

    /** Taps the keys of a lock pop whose key views are named prefix + key. */
    static void press(View pop, String prefix, String keys) {
        for (char key : keys.toCharArray()) {
            pop.findViewById(pop.getResources().getIdentifier(prefix + key, "id", pop.getContext().getPackageName())).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The screen goes to the background and comes back; the lock of this type it then shows. */
    static <T> T returnFromBackground(ActivityController<? extends Activity> screen, Class<T> lockType) throws Exception {
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.start().resume();
        return await(() -> popup(screen.get(), lockType));
    }

    @Test
    public void changedPasswordOpensTheLockOnReturnIsResetByPhoneAndAlsoOpensAsPretendCalculator() throws Exception {
        Robolectric.buildActivity(MainActivity.class, StartTest.firstRun()).setup();
        ActivityController<SetActivity> set = Robolectric.buildActivity(SetActivity.class).setup();
        set.get().findViewById(com.alsano.club.module.my.R.id.layout_lock_password).performClick();
        press(await(() -> popup(set.get(), LockPop.class)), "layout_", "2468");
        await(() -> popup(set.get(), CommonPop.class)).findViewById(com.module.base.R.id.tv_submit).performClick();
        assertNotNull(await(() -> PasswordUtils.verification("2468") ? true : null));
        // the password is stored off the main thread; the lock that set it closes once the main thread hears of it
        assertNotNull(await(() -> LockUtils.isShow() ? null : true));

        LockPop lock = returnFromBackground(set, LockPop.class);
        press(lock, "layout_", "1357");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(LockUtils.isShow());
        press(lock, "layout_", "2468");
        assertNotNull(await(() -> LockUtils.isShow() ? null : true));

        // forgotten: with a retrieve phone set, the lock's "forgot password" (outside review mode, as the server's config
        // sets) sends a code to it; the code typed resets the password, shown in a pop
        set.get().findViewById(com.alsano.club.module.my.R.id.layout_retrieve_password).performClick();
        ActivityController<RetrievePasswordActivity> retrieve = Robolectric.buildActivity(RetrievePasswordActivity.class,
                shadowOf(set.get()).getNextStartedActivity()).setup();
        retrieve.get().et_phone.setText("13800000002");
        retrieve.pause().stop().destroy();
        lock = returnFromBackground(set, LockPop.class);
        lock.tv_forget.performClick();
        ListPop ways = await(() -> popup(set.get(), ListPop.class));
        await(() -> ways.recyclerview.findViewHolderForAdapterPosition(1)).itemView.performClick();
        String code = await(() -> TestServer.leanCloud.smsCode("13800000002"));
        EditText field = await(() -> (KeyboardHeightFragment) set.get().getSupportFragmentManager().findFragmentByTag("tag")).getEditText();
        StartTest.type(field, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        assertNotNull(await(() -> "Invalid SMS code.".equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        field.setText("");
        StartTest.type(field, code);
        CommonPop reset = await(() -> popup(set.get(), CommonPop.class));
        Matcher password = Pattern.compile("【(\\d+)】").matcher(reset.tv_content.getText());
        assertTrue(password.find());
        press(lock, "layout_", password.group(1));
        assertNotNull(await(() -> LockUtils.isShow() ? null : true));

        // disguised as the calculator, the same return shows the calculator, which opens on the password and "="
        for (PretendAppBean app : PretendAppUtils.getList()) {
            if (PretendAppUtils.imitate_calculator.equals(app.getPackageName())) {
                ChangeIconUtils.changeIcon(app);
            }
        }
        CalculatorPop calculator = returnFromBackground(set, CalculatorPop.class);
        press(calculator, "tv_", password.group(1));
        calculator.findViewById(com.module.base.R.id.tv_equal).performClick();
        assertNotNull(await(() -> LockUtils.isShow() ? null : true));
    }
}
