package com.alsano.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.os.storage.StorageManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alsano.club.module.launcher.R;
import com.alsano.club.module.launcher.view.MainActivity;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.view.ClubFragment;
import com.alsano.club.module.launcher.view.WelcomeActivity;
import com.alsano.club.module.launcher.view.fragment.HomeClubFragment;
import com.alsano.club.module.launcher.view.fragment.HomeMessageFragment;
import com.alsano.club.module.launcher.view.fragment.HomeMyFragment;
import com.alsano.club.module.msg.view.MsgFragment;
import com.alsano.club.module.my.view.MyFragment;
import com.base.base.BaseApplication;
import com.base.bean.PictureBaseBean;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    /** Runs the main looper until the condition holds, letting background work finish. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 2400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = value.get();
            if (t != null && !Boolean.FALSE.equals(t)) {
                return t;
            }
            Thread.sleep(25);
        }
        return null;
    }

    /** Runs work as the app's worker threads do, letting the main looper deliver meanwhile. */
    public static <T> T offMain(Callable<T> work) throws Exception {
        Future<T> future = WORKER.submit(work);
        while (!future.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return future.get();
    }

    public static <T> T popup(Activity activity, Class<T> type) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(decor.getChildAt(i))) {
                return type.cast(decor.getChildAt(i));
            }
        }
        return null;
    }

    /** Types the digits into the field one by one, as a user does, the app running between them. */
    public static void type(EditText field, String digits) {
        for (char digit : digits.toCharArray()) {
            field.append(String.valueOf(digit));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Long-presses the list's row at from and drags it, as a finger does, onto the row at to; lets go there. */
    public static void drag(RecyclerView list, int from, int to) throws Exception {
        View row = await(() -> list.findViewHolderForAdapterPosition(from)).itemView;
        View onto = await(() -> list.findViewHolderForAdapterPosition(to)).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        // the finger goes a little past the middle of the row it drops onto, as the list swaps rows only once crossed
        float toX = onto.getLeft() + onto.getWidth() / 2f + Math.signum(onto.getLeft() - row.getLeft()) * onto.getWidth() / 4f;
        float toY = onto.getTop() + onto.getHeight() / 2f + Math.signum(onto.getTop() - row.getTop()) * onto.getHeight() / 4f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        for (int step = 1; step <= 20; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + (toX - x) * step / 20, y + (toY - y) * step / 20, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The device's shared storage, which the app's permission checks look at. */
    public static void externalStorage() {
        StorageManager storage = RuntimeEnvironment.getApplication().getSystemService(StorageManager.class);
        if (storage.getStorageVolumes().isEmpty()) {
            shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", ShadowEnvironment.addExternalDir("sdcard"),
                    "sdcard", Process.myUserHandle(), "mounted").setIsPrimary(true).setIsEmulated(true).build());
        }
    }

    /** The screen that the one before started, set up as Android starts it. */
    public static <T extends Activity> T opened(Activity from, Class<T> type) throws Exception {
        Intent next = await(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, next).setup().get();
        assertEquals(type.getSimpleName() + " stays open", false, screen.isFinishing());
        return screen;
    }

    /** Types the texts into the fields of the input dialog open over the screen and confirms. */
    public static void enter(FragmentActivity screen, String... texts) throws Exception {
        DialogFragment input = await(() -> (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("tag"));
        assertNotNull("the input dialog opens", input);
        int[] fields = {com.module.base.R.id.editText, com.module.base.R.id.editText2};
        for (int i = 0; i < texts.length; i++) {
            ((EditText) input.getView().findViewById(fields[i])).setText(texts[i]);
        }
        input.getView().findViewById(com.module.base.R.id.tv_submit).performClick();
    }

    /** The first run: agrees, sets the lock password 1357; the intent of the main screen that follows. */
    static Intent firstRun() throws Exception {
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
        return next;
    }

    @Test
    public void firstRunAgreeThenMainWithTabs() throws Exception {
        Intent next = firstRun();
        assertTrue(PasswordUtils.isPassword());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.myService);
        assertEquals(3, main.titles.size());
        assertEquals(3, main.viewPager.getAdapter().getItemCount());
        assertTrue(await(() -> ((HomeClubFragment) main.fragments.get(0)).childFragment) instanceof ClubFragment);
        assertTrue(await(() -> ((HomeMessageFragment) main.fragments.get(1)).childFragment) instanceof MsgFragment);
        assertTrue(await(() -> ((HomeMyFragment) main.fragments.get(2)).childFragment) instanceof MyFragment);

        // the next start asks for the password set above: a wrong one keeps the lock, the right one opens the main screen
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        LockPop unlock = await(() -> popup(again, LockPop.class));
        assertNotNull(unlock);
        unlock.onClick2();
        unlock.onClick4();
        unlock.onClick6();
        unlock.onClick8();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(again).getNextStartedActivity());
        unlock.onClick1();
        unlock.onClick3();
        unlock.onClick5();
        unlock.onClick7();
        next = await(() -> shadowOf(again).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The names of the pictures in the list's data, in its order. */
    public static List<String> names(List<?> data) {
        List<String> names = new ArrayList<>();
        for (Object item : data) {
            if (item instanceof PictureBaseBean) {
                names.add(((PictureBaseBean) item).getName());
            }
        }
        return names;
    }

    /** The position of the picture or album (club or removable) with the name in the list's data, or null. */
    public static Integer indexOf(List<?> data, String name) {
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (item instanceof PictureBean && name.equals(((PictureBean) item).getName())
                    || item instanceof PictureFolderBean && name.equals(((PictureFolderBean) item).getName())) {
                return i;
            }
        }
        return null;
    }
}
