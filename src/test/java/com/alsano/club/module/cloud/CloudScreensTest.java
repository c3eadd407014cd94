/*
 * Opens each cloud screen under Robolectric against the local servers and checks a few of its
 * views. Screens are built directly with open, or through the app's own start methods, whose next
 * started intent is fed to Robolectric.buildActivity. Pictures are first stored through
 * CloudTestSupport.upload. The trash test then drives dialogs found among the window's decor
 * children and checks the outcome by reading the LeanCloud and Qiniu servers' stored data
 * directly.
 */
package com.alsano.club.module.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.base.bean.UserFolderBean;
import com.base.pop.CommonPop;
import com.google.gson.JsonObject;
import com.alsano.club.module.club.detail.fragment.ClubPicturePhotoFragment;
import com.alsano.club.module.cloud.bean.CloudPictureBean;

import com.module.frame.app.AppStatusManager;
import com.alsano.club.module.cloud.view.CloudFilePasswordActivity;
import com.alsano.club.module.cloud.view.CloudFolderSetActivity;
import com.alsano.club.module.cloud.view.CloudPictureActivity;
import com.alsano.club.module.cloud.view.CloudTrashPictureActivity;
import com.alsano.club.module.cloud.view.TrashUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.cloud.model.CloudPictureModel;
import app.cloud.model.FolderModel;

/** The cloud screens open with their views: settings, file password, trash users, a folder's pictures and their detail viewer. */
@RunWith(RobolectricTestRunner.class)
public class CloudScreensTest {

    /**
     * Takes an activity through create and start only, without resume, after setting app status 1
     * as the other cloud tests do.
     */
    private <T extends Activity> T open(Class<T> type) throws Exception {
        AppStatusManager.getInstance().setAppStatus(1);
        return Robolectric.buildActivity(type).create().start().get();
    }

    @Test
    public void settingsAndFilePassword() throws Exception {
        CloudTestSupport.login("screen-user", 100);
        CloudFolderSetActivity set = open(CloudFolderSetActivity.class);
        assertFalse(set.isFinishing());
        // The settings text is filled in later, so it is polled until non-empty rather than read
        // at once.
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
        // The expected title is read from the same string resource through the activity, so the
        // comparison does not hard-code the text.
        assertEquals(getString(users, R.string.club_trash_user_title), ((TextView) users.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void folderPicturesAndDetail() throws Exception {
        CloudTestSupport.login("list-user", 100);
        // Each test signs in its own user and creates its own folder, so the pictures listed come
        // only from this test.
        UserFolderBean folder = new FolderModel().createFolder("相册", null).blockingFirst().getData();
        CloudPictureBean uploaded = CloudTestSupport.upload(new CloudPictureModel(), folder, new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3, 4, 5});
        FragmentActivity host = open(FragmentActivity.class);
        CloudPictureActivity.start(host, folder, false);
        // The intent that CloudPictureActivity.start fired from host is taken back through the
        // shadow and used to build the real list activity.
        CloudPictureActivity list = Robolectric.buildActivity(CloudPictureActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The uploaded picture sits at adapter position 1, as the next assertion checks, so the
        // test waits for that row to be bound.
        RecyclerView.ViewHolder item = CloudTestSupport.await(() -> list.recyclerview.findViewHolderForAdapterPosition(1));
        assertEquals(uploaded.getObjectId(), ((CloudPictureBean) list.getAdapter().getData().get(1)).getObjectId());
        item.itemView.performClick();
        // Clicking the row opens the detail viewer, whose first page is looked up by the fragment
        // tag f0 once it has been added.
        ClubPicturePhotoFragment page = CloudTestSupport.await(() -> (ClubPicturePhotoFragment) list.getSupportFragmentManager().findFragmentByTag("f0"));
        assertEquals(uploaded.getObjectId(), ((CloudPictureBean) page.pictureBean).getObjectId());
        assertNotNull(list.findViewById(R.id.tv_set_cover));
    }

    @Test
    public void trashDetailRestoresThePicture() throws Exception {
        CloudTestSupport.login("trash-detail-user", 100);
        UserFolderBean folder = new FolderModel().createFolder("相册", null).blockingFirst().getData();
        CloudPictureModel model = new CloudPictureModel();
        CloudPictureBean uploaded = CloudTestSupport.upload(model, folder, new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3, 4, 5});
        uploaded.setSelect(true);
        // After delete, the picture is in the trash, and it is the only entry
        // CloudTrashPictureActivity lists, at position 0.
        model.delete(Collections.singletonList(uploaded)).blockingFirst();
        AppStatusManager.getInstance().setAppStatus(1);
        CloudTrashPictureActivity trash = Robolectric.buildActivity(CloudTrashPictureActivity.class).setup().get();
        // Tapping the first trash row opens its detail viewer.
        CloudTestSupport.await(() -> trash.recyclerview.findViewHolderForAdapterPosition(0)).itemView.performClick();
        // The viewer opens over the list, whose own bar has a restore-all button of the same id.
        ViewGroup decor = (ViewGroup) trash.getWindow().getDecorView();
        CloudTestSupport.<View>await(() -> {
            // Decor children are scanned from the top-most down, and index 0 is never visited, so
            // the list's own restore button is never returned.
            for (int i = decor.getChildCount() - 1; i > 0; i--) {
                View recovery = decor.getChildAt(i).findViewById(R.id.tv_recovery);
                if (recovery != null) {
                    return recovery;
                }
            }
            return null;
        }).performClick();
        // The confirm pop is picked by matching its message to this string resource, not by its
        // type alone.
        String ask = trash.getString(R.string.club_trash_recovery_file_content);
        CloudTestSupport.await(() -> {
            for (int i = decor.getChildCount() - 1; i > 0; i--) {
                if (decor.getChildAt(i) instanceof CommonPop && ask.contentEquals(((CommonPop) decor.getChildAt(i)).tv_content.getText())) {
                    return (CommonPop) decor.getChildAt(i);
                }
            }
            return null;
        }).tv_submit.performClick();
        // The restore is checked on the LeanCloud server itself: the row with the upload's
        // objectId must reach status 0.
        assertNotNull(CloudTestSupport.await(() -> {
            for (JsonObject row : CloudTestSupport.leanCloud.objects(uploaded.getClassName())) {
                if (uploaded.getObjectId().equals(row.get("objectId").getAsString()) && row.get("status").getAsInt() == 0) {
                    return row;
                }
            }
            return null;
        }));
        // The uploaded file must still be stored on the Qiniu server after the restore.
        assertNotNull(CloudTestSupport.qiniu.file(uploaded.getFileKey()));
    }

    private static String getString(Activity activity, int id) {
        return activity.getString(id);
    }
}
