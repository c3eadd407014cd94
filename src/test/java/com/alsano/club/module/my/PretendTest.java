package com.alsano.club.module.my;

import static com.alsano.club.module.my.MyTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alsano.club.module.my.set.view.SetActivity;
import com.alsano.club.module.my.view.AllAppActivity;
import com.alsano.club.module.my.view.PretendActivity;
import com.alsano.club.module.my.view.PretendPasswordActivity;
import com.base.bean.IType;
import com.base.bean.PretendAppBean;
import com.base.utils.PretendAppUtils;
import com.base.utils.password.PasswordUtils;
import com.base.utils.password.PretendPasswordUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/** Pretend app (launcher icon swap), pretend password and the screen-off app, from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class PretendTest extends MyTestSupport {

    private <T> T open(Class<T> type, int rowId) {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        MyTestSupport.click(set.findViewById(rowId));
        Intent next = shadowOf(set).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return (T) Robolectric.buildActivity((Class) type, next).setup().get();
    }

    @Test
    public void pretendAppSwapsTheLauncherEntry() throws Exception {
        MyTestSupport.login("pretend", 0);
        PretendActivity activity = open(PretendActivity.class, R.id.layout_pretend_app);
        assertNotNull(await(() -> activity.getAdapter().getData().isEmpty() ? null : true));

        List<PretendAppBean> apps = activity.getAdapter().getData();
        int camera = -1;
        for (int i = 0; i < apps.size(); i++) {
            if ("com.alsano.club.module.launcher.camera".equals(apps.get(i).getPackageName())) {
                camera = i;
            }
        }
        MyTestSupport.clickItem(activity, camera);

        assertEquals("com.alsano.club.module.launcher.camera", PretendAppUtils.getPretendAppBean().getPackageName());
        PackageManager pm = activity.getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                pm.getComponentEnabledSetting(new ComponentName(activity, "com.alsano.club.module.launcher.camera")));
    }

    @Test
    public void pretendAppsAreShownAsSquares() throws Exception {
        MyTestSupport.login("pretend-grid", 0);
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        MyTestSupport.click(set.findViewById(R.id.layout_pretend_app));
        Intent next = shadowOf(set).getNextStartedActivity();
        assertEquals(PretendActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<PretendActivity> controller = Robolectric.buildActivity(PretendActivity.class, next).create();
        // the apps are loaded before the screen is first laid out, as on a slow start
        assertNotNull(await(() -> controller.get().getAdapter().getData().isEmpty() ? null : true));
        PretendActivity activity = controller.start().postCreate(null).resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        // three columns of square rows
        int first = activity.getAdapter().getHeaderLayoutCount();
        View row = activity.recyclerview.findViewHolderForAdapterPosition(first).itemView;
        assertEquals((activity.recyclerview.getWidth() - activity.recyclerview.getPaddingLeft()
                - activity.recyclerview.getPaddingRight()) / 3, row.getHeight());
    }

    @Test
    public void screenOffAppsAreShownAsSquares() throws Exception {
        MyTestSupport.login("screen-off", 0);
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        MyTestSupport.click(set.findViewById(R.id.layout_screen_off));
        Intent next = shadowOf(set).getNextStartedActivity();
        assertEquals(AllAppActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<AllAppActivity> controller = Robolectric.buildActivity(AllAppActivity.class, next).create();
        // the apps are loaded before the screen is first laid out, as on a slow start
        assertNotNull(await(() -> controller.get().getAdapter().getData().isEmpty() ? null : true));
        AllAppActivity activity = controller.start().postCreate(null).resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        // three columns of square rows: "无" and "回桌面" are shown as tall as they are wide
        for (int i = 0; i < activity.getAdapter().getData().size(); i++) {
            View row = activity.recyclerview.findViewHolderForAdapterPosition(i + activity.getAdapter().getHeaderLayoutCount()).itemView;
            assertEquals((activity.recyclerview.getWidth() - activity.recyclerview.getPaddingLeft()
                    - activity.recyclerview.getPaddingRight()) / 3, row.getHeight());
        }
    }

    @Test
    public void pretendPasswordOpensAPretendVault() throws Exception {
        MyTestSupport.login("pretend-pw", 0);
        PasswordUtils.setPassword("1111").subscribe(ok -> { }, e -> { });
        PretendPasswordActivity activity = open(PretendPasswordActivity.class, R.id.layout_pretend_password);

        ((EditText) activity.findViewById(R.id.et_password)).setText("2222");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertTrue(PretendPasswordUtils.isOpen());

        MyTestSupport.click(activity.findViewById(R.id.layout_part));
        assertTrue(PretendPasswordUtils.isExist(1));

        assertTrue(PasswordUtils.verification("2222"));
        assertTrue(PretendPasswordUtils.isIsLogin());
        assertTrue(PretendPasswordUtils.isHide(IType.IPretendType.img));

        assertTrue(PasswordUtils.verification("1111"));
        assertFalse(PretendPasswordUtils.isIsLogin());
    }
}
