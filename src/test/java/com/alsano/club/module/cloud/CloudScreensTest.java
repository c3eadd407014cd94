package com.alsano.club.module.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.utils.InitializationUtils;
import com.module.frame.app.AppStatusManager;
import com.alsano.club.module.cloud.view.CloudFilePasswordActivity;
import com.alsano.club.module.cloud.view.CloudFolderSetActivity;
import com.alsano.club.module.cloud.view.TrashUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cloud screens open with their views: settings, file password and trash users. */
@RunWith(RobolectricTestRunner.class)
public class CloudScreensTest {

    private <T extends Activity> T open(Class<T> type) throws Exception {
        AppStatusManager.getInstance().setAppStatus(1);
        InitializationUtils.init();
        return Robolectric.buildActivity(type).create().start().get();
    }

    @Test
    public void settingsAndFilePassword() throws Exception {
        CloudTestSupport.login("screen-user", 100);
        CloudFolderSetActivity set = open(CloudFolderSetActivity.class);
        assertFalse(set.isFinishing());
        assertNotNull(CloudTestSupport.await(() -> set.tv_cont.getText().length() > 0));
        CloudFilePasswordActivity password = open(CloudFilePasswordActivity.class);
        assertFalse(password.isFinishing());
        assertEquals(View.VISIBLE, password.et_password.getVisibility());
    }

    @Test
    public void trashUsers() throws Exception {
        CloudTestSupport.login("record-screen-user", 100);
        TrashUserActivity users = open(TrashUserActivity.class);
        assertFalse(users.isFinishing());
        RecyclerView list = users.findViewById(R.id.recyclerview);
        assertNotNull(list);
        assertEquals(getString(users, R.string.club_trash_user_title), ((TextView) users.findViewById(R.id.tv_title)).getText().toString());
    }

    private static String getString(Activity activity, int id) {
        return activity.getString(id);
    }
}
