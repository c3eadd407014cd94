/*
 * Shared base for the my-part tests. It starts one LeanCloudServer for the whole JVM, points the
 * app at it, and puts the app into the state it has after its start screen before each test. The
 * static helpers tap views and idle the main looper, wait on values, sign users in by writing
 * server rows, build JSON rows, and find views in windows, dialogs, pay popups and list screens.
 */
package com.alsano.club.module.my;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alsano.club.StartTest;
import com.base.base.BaseListActivity;
import com.base.cache.CacheSDK;
import com.base.pop.PayPop;
import com.alsano.club.third.MyLCUtils;
import com.base.utils.FileUtils;
import com.base.utils.InitializationUtils;
import com.love.housework.module.skin.SkinUtils;

import com.base.bean.UserBean;
import com.base.utils.UserUtils;
import com.google.gson.JsonObject;
import com.module.frame.app.AppStatusManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.Supplier;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import stubs.server.LeanCloudServer;

/** Starts the LeanCloud server stand-in once for the my-part tests (which extend it) and signs a user in. */
public class MyTestSupport {
    /**
     * One server is shared by every subclass in the JVM and is created only once by server().
     */
    static LeanCloudServer server;

    /**
     * JUnit runs this before a subclass's own class setup, so those methods can use the server
     * field directly.
     */
    @BeforeClass
    public static void serverUp() throws IOException {
        server();
    }

    @Before
    public void appStarted() {
        started();
    }

    /**
     * Synchronized lazy start. Port 8700 is tried first, and any free port is used if it is taken.
     * The URL property is set only when nothing set it before, so a preset value wins.
     */
    static synchronized LeanCloudServer server() throws IOException {
        if (server == null) {
            server = new LeanCloudServer();
            try {
                server.start(8700);
            } catch (IOException e) {
                server.start(0);
            }
            if (System.getProperty("leancloud.server") == null) {
                System.setProperty("leancloud.server", server.url());
            }
        }
        return server;
    }

    /** The app has passed its start screen, as after WelcomeActivity. */
    static void started() {
        Application app = RuntimeEnvironment.getApplication();
        // Mounts external storage and grants read, write and all-files access before the SDKs are
        // initialized.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        InitializationUtils.init();
        InitializationUtils.initSDK();
        SkinUtils.init(app, FileUtils.getSkinPath(false));
        MyLCUtils.initLeanCloud();
        CacheSDK.put("agreement", true);
        // Sets the agreement flag and the app status so screens behave as after the start screen.
        AppStatusManager.getInstance().setAppStatus(1);
        try {
            // ButterKnife's debouncing listener keeps a static enabled flag that turns false on a
            // tap and only returns when a posted task runs. Forcing it true keeps the next test's
            // first tap from being dropped.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test instead of silently leaving taps debounced.
            throw new AssertionError(e);
        }
    }

    /** Taps a view and lets the tap finish, as a user's tap does. */
    static void click(View view) {
        view.performClick();
        // Idling runs the work the tap posted, so its effects are visible on return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the value is there, letting background work finish. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        return StartTest.await(value);
    }

    /** Stores a user on the server and keeps it as the signed-in user. */
    static UserBean login(String name, long vipExpiration) throws IOException {
        JsonObject fields = new JsonObject();
        fields.addProperty("name", name);
        fields.addProperty("vipExpiration", vipExpiration);
        // The server assigns the objectId, which the local bean then carries.
        String id = server().put("UserBean", fields);
        UserBean bean = new UserBean();
        bean.setObjectId(id);
        bean.setName(name);
        bean.setVipExpiration(vipExpiration);
        // Signing in is local only: the bean is set as the current user without any server login
        // call.
        UserUtils.setUserBean(bean);
        return bean;
    }

    static JsonObject row(String... keyValues) {
        JsonObject o = new JsonObject();
        // Reads key/value pairs, and a trailing key without a value is ignored. For example,
        // row("sort","1","hide","false","name","VIP3天") gives sort 1 as a long, hide false as a
        // boolean, and name as a string. "-5" becomes a number; "3.5" stays a string.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            String v = keyValues[i + 1];
            if (v.matches("-?\\d+")) {
                o.addProperty(keyValues[i], Long.parseLong(v));
            } else if (v.equals("true") || v.equals("false")) {
                o.addProperty(keyValues[i], Boolean.parseBoolean(v));
            } else {
                o.addProperty(keyValues[i], v);
            }
        }
        return o;
    }

    /**
     * Depth-first from root, checking the root first and returning the first view of the type, or
     * null.
     */
    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V v = find(group.getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The shown view of this type, in the activity's window or in a shown dialog. */
    static <V extends View> V shown(Activity activity, Class<V> type) {
        // The activity's window is searched first. Dialogs are searched only while nothing has
        // been found, and only those that have a window.
        V v = find(activity.getWindow().getDecorView(), type);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (v == null && dialog.getWindow() != null) {
                v = find(dialog.getWindow().getDecorView(), type);
            }
        }
        return v;
    }

    /** Picks the first pay channel of the shown pay popup, as a tap on it would. */
    static void payWithFirstChannel(Activity activity) throws InterruptedException {
        PayPop pop = await(() -> shown(activity, PayPop.class));
        // A null from the wait becomes an assertion failure that names what was missing.
        if (pop == null) {
            throw new AssertionError("no pay popup shown");
        }
        // Position 0 is the first pay channel; its holder exists only once the list has laid out.
        RecyclerView.ViewHolder row = await(() -> pop.recyclerview.findViewHolderForAdapterPosition(0));
        if (row == null) {
            throw new AssertionError("no pay channel shown");
        }
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of this data index in a list screen. */
    static void clickItem(BaseListActivity<?, ?> activity, int dataIndex) {
        RecyclerView list = activity.recyclerview;
        // Header rows come before the data, so data index 2 with one header is adapter position 3.
        int position = dataIndex + activity.getAdapter().getHeaderLayoutCount();
        // Scrolling first binds the row, since findViewHolderForAdapterPosition gives null for
        // rows not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + dataIndex + " is not shown");
        }
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
